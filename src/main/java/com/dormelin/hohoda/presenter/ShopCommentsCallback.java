/*
 * Handles a page of shop comments for MyCommentsPresenter. The append flag, fixed when the request
 * is built, decides whether the page replaces or extends the shown list. Both paths hide progress,
 * and failures go to validateRequest under MyCommentsPresenter's TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

/**
 * Comments on the user's shop: a first page goes to showShopCommentList and a next page to
 * appendShopCommentList.
 */
class ShopCommentsCallback implements ApiCallback {
    final MyCommentsPresenter presenter;
    final boolean append;

    ShopCommentsCallback(MyCommentsPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        // The payload is cast unchecked to a comment list, and the list is passed on without an
        // empty check.
        List<CommentModel> comments = (List<CommentModel>) request.getResponse().getData();
        if (append) {
            presenter.view.appendShopCommentList(comments);
        } else {
            presenter.view.showShopCommentList(comments);
        }
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, MyCommentsPresenter.TAG, true);
    }
}
