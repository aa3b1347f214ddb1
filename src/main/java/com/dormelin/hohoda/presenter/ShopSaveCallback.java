/*
 * Handles the shop-save reply for ShopManagementPresenter. Success hides progress and calls
 * onShopSaved; failure hides progress and passes the request to the view's validation under TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ShopSaveCallback implements ApiCallback {

    final ShopManagementPresenter presenter;

    ShopSaveCallback(ShopManagementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.onShopSaved();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ShopManagementPresenter.TAG, true);
    }
}
