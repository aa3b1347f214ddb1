/*
 * Handles the shop submission request of ShopManagementPresenter. Both outcomes hide progress
 * first; success tells the view the shop was submitted, and failure goes to validateRequest under
 * that presenter's TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ShopVerifyCallback implements ApiCallback {

    final ShopManagementPresenter presenter;

    ShopVerifyCallback(ShopManagementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.onShopSubmitted();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ShopManagementPresenter.TAG, true);
    }
}
