/*
 * Loads a shop order for OrderShopOrderDetailPresenter. After hiding progress, success casts the
 * payload to OrderModel and shows it as the summary, and failure goes to validateRequest under
 * that presenter's TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ShopOrderLoadCallback implements ApiCallback {
    final OrderShopOrderDetailPresenter presenter;

    ShopOrderLoadCallback(OrderShopOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        // The cast throws if the payload is not an OrderModel.
        presenter.view.showOrderSummary((OrderModel) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, OrderShopOrderDetailPresenter.TAG, true);
    }
}
