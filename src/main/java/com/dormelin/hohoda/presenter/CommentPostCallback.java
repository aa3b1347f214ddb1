/*
 * Handles the reply to a comment sent by CommentPresenter.postComment. Both paths first hide the
 * progress indicator; success then tells the view the comment was submitted, and failure hands the
 * request to validateRequest under CommentPresenter.TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class CommentPostCallback implements ApiCallback {
    final CommentPresenter presenter;

    CommentPostCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.showCommentSubmitted();
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, response, CommentPresenter.TAG, true);
    }
}
