/*
 * Handles the first page of the user's orders from OrderPresenter.loadOrders. The list is
 * refreshed with it, and on failure the list's refresh indicator is stopped before validateRequest
 * runs.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

class OrderListCallback implements ApiCallback {
    final OrderPresenter presenter;

    OrderListCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        // Later pages from loadOrdersForId go to appendMyOrders instead, through
        // OrderListByIdCallback.
        presenter.view.refreshMyOrders((List<OrderModel>) response.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        // The list's indicator is stopped before validateRequest runs on the failure.
        presenter.view.stopMyOrderRefresh();
        presenter.view.validateRequest(presenter, response, OrderPresenter.TAG, true);
    }
}
