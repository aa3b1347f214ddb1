package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ProductUpdateCallback implements ApiCallback {

    final ProductEditPresenter presenter;

    ProductUpdateCallback(ProductEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        ProductModel product = (ProductModel) request.getResponse().getData();
        presenter.view.onProductSaved(product);
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ProductEditPresenter.TAG, true);
    }
}
