/*
 * Ends an order cancellation for OrderDetailPresenter's view. Progress is hidden on every path, a
 * success tells the view the order is cancelled, and a failure is reported only when the creator
 * asked for that.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * reportFailure decides whether a failure is reported through validateRequest. With false, a
 * failure only hides progress and nothing is shown.
 */
class OrderCancelCallback implements ApiCallback {
    final OrderDetailPresenter presenter;
    final boolean reportFailure;

    OrderCancelCallback(OrderDetailPresenter presenter, boolean reportFailure) {
        this.presenter = presenter;
        this.reportFailure = reportFailure;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        // onOrderCancelled runs only on success. A failure never reaches it, whether reported or
        // not.
        presenter.view.onOrderCancelled();
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        if (reportFailure) {
            // Reported under OrderDetailPresenter's tag, as the other callbacks of that presenter
            // do.
            presenter.view.validateRequest(presenter, response, OrderDetailPresenter.TAG, true);
        }
    }
}
