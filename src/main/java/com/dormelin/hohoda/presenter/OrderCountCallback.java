/*
 * Shows the count loaded by OrderPresenter.loadOrderCount, unboxing the response data as an
 * Integer.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class OrderCountCallback implements ApiCallback {
    final OrderPresenter presenter;

    OrderCountCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.showOrderCount((Integer) response.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        // This failure is not passed to validateRequest; the view simply shows a count of 0.
        presenter.view.showOrderCount(0);
    }
}
