/*
 * Ends an order submission started by OrderPreviewPresenter.submitOrder. Progress is hidden on
 * both paths, and a failure is passed to validateRequest with OrderPreviewPresenter.TAG for the
 * view to handle.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * After submission, the order returned by the server, cast to OrderModel, is passed to
 * onOrderSubmitted.
 */
class SubmitOrderCallback implements ApiCallback {
    final OrderPreviewPresenter presenter;

    SubmitOrderCallback(OrderPreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.onOrderSubmitted(
                (OrderModel) response.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        // The final argument is true, as in the other callbacks here that call validateRequest.
        presenter.view.validateRequest(presenter, response, OrderPreviewPresenter.TAG, true);
    }
}
