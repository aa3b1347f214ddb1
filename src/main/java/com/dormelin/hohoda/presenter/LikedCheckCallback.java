/*
 * Shows whether the product is already liked, taken from a Boolean payload, and passes failures to
 * the product view's validateRequest.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class LikedCheckCallback implements ApiCallback {
    final ProductDetailPresenter presenter;

    LikedCheckCallback(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        // No progress is hidden here or on failure, because checkFavorite shows none.
        presenter.view.setLiked((Boolean) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.validateRequest(presenter, request, ProductDetailPresenter.TAG, true);
    }
}
