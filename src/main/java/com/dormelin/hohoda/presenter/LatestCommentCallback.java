/*
 * Shows the first comment in the list returned by CommentPresenter.loadLatestComment, or null when
 * there is none. Failures go to validateRequest.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

class LatestCommentCallback implements ApiCallback {
    final CommentPresenter presenter;

    LatestCommentCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        List<CommentModel> comments = (List<CommentModel>) response.getResponse().getData();
        // A null list and an empty list both lead to showCommentDetail(null), so the view must
        // accept null. Only index 0 is shown, whatever the list's size.
        if (comments != null && comments.size() > 0) {
            presenter.view.showCommentDetail(comments.get(0));
        } else {
            presenter.view.showCommentDetail(null);
        }
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, response, CommentPresenter.TAG, true);
    }
}
