/*
 * Hands the loaded shop to the ShopManagementPresenter's view. On success it hides progress and
 * casts the response data to ShopManagementModel for showShopDetail; any other data type throws
 * ClassCastException. On failure it hides progress and validates the request under TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ShopLoadCallback implements ApiCallback {

    final ShopManagementPresenter presenter;

    ShopLoadCallback(ShopManagementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.showShopDetail((ShopManagementModel) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ShopManagementPresenter.TAG, true);
    }

}
