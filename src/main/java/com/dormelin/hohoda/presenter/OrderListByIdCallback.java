/*
 * Handles a later page of the user's orders requested by OrderPresenter.loadOrdersForId. The page
 * is appended to the list, and on failure the list's load indicator is stopped before
 * validateRequest runs.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

class OrderListByIdCallback implements ApiCallback {
    final OrderPresenter presenter;

    OrderListByIdCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        // The page is appended so that the pages already shown stay in place. The first page
        // arrives through OrderListCallback and refreshMyOrders instead.
        presenter.view.appendMyOrders((List<OrderModel>) response.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        // The list's indicator is stopped before validateRequest runs.
        presenter.view.stopMyOrderLoad();
        presenter.view.validateRequest(presenter, response, OrderPresenter.TAG, true);
    }
}
