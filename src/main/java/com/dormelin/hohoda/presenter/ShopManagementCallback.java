/*
 * Shows the shop data returned to OrderDetailPresenter as the order's shop, casting the response
 * data to ShopManagementModel.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ShopManagementCallback implements ApiCallback {
    final OrderDetailPresenter presenter;

    ShopManagementCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.showOrderShop((ShopManagementModel) response.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        // The failure goes straight to validateRequest with OrderDetailPresenter.TAG; hideProgress
        // is called only on success.
        presenter.view.validateRequest(presenter, response, OrderDetailPresenter
                .TAG, true);
    }
}
