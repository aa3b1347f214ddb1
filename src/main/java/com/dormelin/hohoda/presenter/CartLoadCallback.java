/*
 * Delivers the cart contents for ShoppingCartPresenter. Both outcomes hide progress; success casts
 * the response data to a list of ProductModel for showProductList, and failure goes to
 * validateRequest under ShoppingCartPresenter.TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

class CartLoadCallback implements ApiCallback {
    final ShoppingCartPresenter presenter;

    CartLoadCallback(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.showProductList((List<ProductModel>) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ShoppingCartPresenter.TAG, true);
    }
}
