/*
 * Handles the cart request of FindShopProductsPresenter. Both paths hide progress first. On
 * success the returned product list is merged into the view's cart items; on failure the view
 * validates the request under that presenter's TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

class ShopCartCallback implements ApiCallback {
    final FindShopProductsPresenter presenter;

    ShopCartCallback(FindShopProductsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.mergeCartItems((List<ProductModel>) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, FindShopProductsPresenter.TAG, true);
    }
}
