/*
 * Shows the order returned to OrderDetailPresenter as its order detail after hiding progress. On
 * failure, progress is hidden and validateRequest receives the response with
 * OrderDetailPresenter.TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class OrderFetchCallback implements ApiCallback {
    final OrderDetailPresenter presenter;

    OrderFetchCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        // The data must be an OrderModel; any other type throws ClassCastException here.
        presenter.view.showOrderDetail((OrderModel) response.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, response, OrderDetailPresenter.TAG, true);
    }
}
