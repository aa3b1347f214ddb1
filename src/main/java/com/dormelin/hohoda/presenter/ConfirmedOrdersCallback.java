package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

/**
 * Receives the ORDER_CONFIRMED page from loadConfirmedOrders and shows it as the commentable list.
 */
class ConfirmedOrdersCallback implements ApiCallback {
    final OrderPresenter presenter;

    ConfirmedOrdersCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        // This is an unchecked cast, so element types are not verified until items are read.
        presenter.view.showCommentableList((List<OrderModel>) response.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        // The fallback view state is set before validateRequest, so it is in place whatever
        // validateRequest then does.
        presenter.view.showCancelledOrders();
        presenter.view.validateRequest(presenter, response, OrderPresenter.TAG, true);
    }
}
