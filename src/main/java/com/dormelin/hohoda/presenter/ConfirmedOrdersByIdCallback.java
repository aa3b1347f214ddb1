package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

/**
 * Receives the ORDER_CONFIRMED page from loadConfirmedOrdersForId and appends it to the new orders.
 */
class ConfirmedOrdersByIdCallback implements ApiCallback {
    final OrderPresenter presenter;

    ConfirmedOrdersByIdCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        // This is an unchecked cast, so a wrong element type surfaces only when an item is read.
        presenter.view.appendNewOrders((List<OrderModel>) response.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        // The list's indicator is stopped first, then the failure is handed to validateRequest.
        presenter.view.stopNewLoad();
        presenter.view.validateRequest(presenter, response, OrderPresenter.TAG, true);
    }
}
