package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * Handles the create-product reply for ProductEditPresenter. On success it hides progress and
 * hands the returned ProductModel to onProductSaved, the same view method the update callback
 * uses. On failure it hides progress and routes the request to the view's validation under the
 * presenter's TAG.
 */
class ProductCreateCallback implements ApiCallback {

    final ProductEditPresenter presenter;

    ProductCreateCallback(ProductEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.onProductSaved((ProductModel) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ProductEditPresenter.TAG, true);
    }
}
