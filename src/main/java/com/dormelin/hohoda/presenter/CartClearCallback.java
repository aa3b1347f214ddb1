/*
 * Ends a ShoppingCartPresenter request. Progress is hidden either way; success calls
 * showCartCleared without reading response data, and failure is handed to validateRequest under
 * ShoppingCartPresenter.TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class CartClearCallback implements ApiCallback {
    final ShoppingCartPresenter presenter;

    CartClearCallback(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.showCartCleared();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ShoppingCartPresenter.TAG, true);
    }
}
