package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

/**
 * Receives the ORDER_FINISHED page from loadFinishedOrdersForId and passes it to appendCompletedOrders.
 */
class FinishedOrdersByIdCallback implements ApiCallback {
    final OrderPresenter presenter;

    FinishedOrdersByIdCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        // This is an unchecked cast, so element types are not verified until items are read.
        presenter.view.appendCompletedOrders((List<OrderModel>) response.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        // The list's indicator is stopped first, then validateRequest handles the failure.
        presenter.view.stopCompletedLoad();
        presenter.view.validateRequest(presenter, response, OrderPresenter.TAG, true);
    }
}
