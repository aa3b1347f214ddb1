/*
 * Delivers one page of product comments to ProductDetailPresenter's view, or passes a failure to
 * its validateRequest. Progress is not touched on either path, since loadComments and
 * loadMoreComments show none.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

/**
 * append tells a next page from a first page, which replaces the shown comments.
 */
class ProductCommentsCallback implements ApiCallback {
    final ProductDetailPresenter presenter;
    /**
     * Fixed at construction: loadComments passes false and loadMoreComments passes true.
     */
    final boolean append;

    ProductCommentsCallback(ProductDetailPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        // A payload that is not a List throws at this cast. The element type is not checked.
        List<CommentModel> comments = (List<CommentModel>) request.getResponse().getData();
        if (append) {
            presenter.view.appendProductComments(comments);
        } else {
            presenter.view.showProductComments(comments);
        }
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.validateRequest(presenter, request, ProductDetailPresenter.TAG, true);
    }
}
