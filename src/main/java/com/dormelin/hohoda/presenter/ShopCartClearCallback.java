/*
 * Receives the reply to a cart-clearing request made for OrderDetailPresenter; nothing is read
 * from the response, so only success or failure matters.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * Reports the cleared cart on success. Failures hide progress, then go through validateRequest
 * under OrderDetailPresenter's tag.
 */
class ShopCartClearCallback implements ApiCallback {
    final OrderDetailPresenter presenter;

    ShopCartClearCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        // A successful clear is reported through showOrderNotEnough.
        presenter.view.showOrderNotEnough();
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, response, OrderDetailPresenter
                .TAG, true);
    }
}
