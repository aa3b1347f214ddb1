/*
 * Passes the order-history response to the OrderDetailPresenter's view after hiding progress. On
 * failure it hides progress and lets the view validate the request under the presenter's TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

class OrderLoadCallback implements ApiCallback {

    final OrderDetailPresenter presenter;

    OrderLoadCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        // Raw List cast: the element type is not checked here, and any non-List data throws
        // ClassCastException.
        presenter.view.showOrderHistory((List) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, OrderDetailPresenter.TAG, true);
    }
}
