/*
 * Shows the shop loaded by OrderPreviewPresenter.loadShop as the seller's information in the
 * preview view.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ShopCallback implements ApiCallback {
    final OrderPreviewPresenter presenter;

    ShopCallback(OrderPreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.showSellerInfo((ShopManagementModel) response.getResponse()
                .getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        // Only validateRequest runs on this path; hideProgress is not called here.
        presenter.view.validateRequest(presenter, response, OrderPreviewPresenter.TAG, true);
    }
}
