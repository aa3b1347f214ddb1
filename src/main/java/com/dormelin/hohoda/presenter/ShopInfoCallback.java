/*
 * Handles the shop-info request of FindShopProductsPresenter. After hiding progress, success casts
 * the payload to ShopManagementModel and shows it, and failure passes the request to
 * validateRequest under that presenter's TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ShopInfoCallback implements ApiCallback {
    final FindShopProductsPresenter presenter;

    ShopInfoCallback(FindShopProductsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        // A payload of any other type makes this cast throw.
        presenter.view.showShopInfo((ShopManagementModel) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, FindShopProductsPresenter.TAG, true);
    }
}
