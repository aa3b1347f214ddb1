/*
 * Handles the answer to moving one order detail into the cart, as one step of a chain that
 * OrderDetailPresenter drives. A success drops the entry and asks for the next one, a stock
 * refusal clears the shop's cart, and any other failure goes to the view's validateRequest.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * orderDetail is the exact entry removed from presenter.orderDetails once the server accepts the
 * removal.
 */
class DetailToCartCallback implements ApiCallback {
    final OrderDetailPresenter presenter;
    /**
     * This must be the same object that is in presenter.orderDetails, because remove matches it by
     * equals.
     */
    final OrderDetailModel orderDetail;

    DetailToCartCallback(OrderDetailPresenter presenter, OrderDetailModel orderDetail) {
        this.presenter = presenter;
        this.orderDetail = orderDetail;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        // The list shrinks before the next load starts, so that load sees the list without this
        // entry.
        presenter.orderDetails.remove(orderDetail);
        // onFailure never calls this, so after a failure the chain does not reach the next entry
        // from here.
        presenter.addNextDetailToCart();
    }

    @Override
    public void onFailure(ApiRequest response) {
        // Progress is hidden on every path before clearCart or validateRequest runs.
        presenter.view.hideProgress();
        // Only a response carrying AppConstants.insufficientStockCode takes the cart-clearing path.
        if (response.getResponse().getCode() == AppConstants.insufficientStockCode) {
            // this error code clears the shop's cart instead of reporting
            presenter.clearCart(presenter.shopId);
        } else {
            // Failures are reported under OrderDetailPresenter's tag, the same tag its requests
            // are sent under.
            presenter.view.validateRequest(presenter, response, OrderDetailPresenter
                    .TAG, true);
        }
    }
}
