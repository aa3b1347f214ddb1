/*
 * Handles the reply to any status action on a shop order for OrderShopOrderDetailPresenter. One
 * callback class serves all actions, so the request's own class picks the message. Progress is
 * hidden on both paths, and failures go to validateRequest under that presenter's TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.ConfirmOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderRefuseRequest;

/**
 * The request type tells the new status: accepted goes to showOrderConfirmed, refused to
 * showOrderRefused and finished to showOrderFinished.
 */
class ShopOrderActionCallback implements ApiCallback {
    final OrderShopOrderDetailPresenter presenter;

    ShopOrderActionCallback(OrderShopOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        if (request instanceof ConfirmOrderRequest) {
            presenter.view.showOrderConfirmed();
        } else if (request instanceof OrderRefuseRequest) {
            presenter.view.showOrderRefused();
        } else {
            // Any request type other than the two above counts as finishing, so a new action type
            // would also show finished.
            presenter.view.showOrderFinished();
        }
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, OrderShopOrderDetailPresenter.TAG, true);
    }
}
