/*
 * Answers a payment confirmation for OrderDetailPresenter. The outcome itself is not shown; both
 * paths hide progress and then reload.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * Whatever the outcome, this loads the order history again using the id captured at construction.
 */
class PayConfirmCallback implements ApiCallback {
    final OrderDetailPresenter presenter;
    final long orderId;

    PayConfirmCallback(OrderDetailPresenter presenter, long orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        // This is the same step as on failure, so the order history is fetched again whether or
        // not the confirmation went through.
        presenter.loadOrderHistory(orderId);
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.loadOrderHistory(orderId);
    }
}
