/*
 * Receives one page of the user's comments for MyCommentsPresenter. Progress is hidden either way,
 * and append, fixed when the request was built, chooses between the two view methods.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

/**
 * The user's own comments: a first page goes to showComments, a next page to appendComments.
 */
class MyCommentsCallback implements ApiCallback {
    final MyCommentsPresenter presenter;
    /**
     * True when the request named a last comment id above 0. fetchComments passes -1 and so gets
     * false.
     */
    final boolean append;

    MyCommentsCallback(MyCommentsPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        // A payload that is not a List throws at this cast. The element type is not checked.
        List<CommentModel> comments = (List<CommentModel>) request.getResponse().getData();
        if (append) {
            presenter.view.appendComments(comments);
        } else {
            presenter.view.showComments(comments);
        }
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        // Failures are reported under MyCommentsPresenter's tag, the tag the comment requests are
        // sent under.
        presenter.view.validateRequest(presenter, request, MyCommentsPresenter.TAG, true);
    }
}
