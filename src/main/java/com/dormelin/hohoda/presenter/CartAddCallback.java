/*
 * Ends an add-to-cart request from ProductDetailPresenter. Progress is hidden on either outcome;
 * success opens the shopping cart without reading the response, and failure goes to
 * validateRequest under ProductDetailPresenter.TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * Once the product is in the cart, openShoppingCart opens the shopping cart.
 */
class CartAddCallback implements ApiCallback {
    final ProductDetailPresenter presenter;

    CartAddCallback(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.openShoppingCart();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ProductDetailPresenter.TAG, true);
    }
}
