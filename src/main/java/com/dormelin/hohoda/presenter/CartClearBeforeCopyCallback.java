/*
 * Handles a request made by OrderDetailPresenter. Whatever the outcome, it hides progress and
 * calls addNextDetailToCart, so the presenter's next step always runs and no error from this
 * request reaches validateRequest.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class CartClearBeforeCopyCallback implements ApiCallback {
    final OrderDetailPresenter presenter;

    CartClearBeforeCopyCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Success and failure both move on to the next product detail, so a failed clear does not
     * halt the sequence.
     */
    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.addNextDetailToCart();
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.addNextDetailToCart();
    }
}
