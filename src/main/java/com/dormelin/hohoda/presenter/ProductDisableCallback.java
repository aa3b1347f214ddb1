/*
 * Keeps the product id so the disable reply can name which product changed. Success hides progress
 * and reports the product as disabled (false). Failure goes to onProductStatusFailure with false,
 * where the enable callback passes true, so the view can tell which change failed.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ProductDisableCallback implements ApiCallback {

    final ProductManagementPresenter presenter;
    final long productId;

    ProductDisableCallback(ProductManagementPresenter presenter, long productId) {
        this.presenter = presenter;
        this.productId = productId;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.showProductStatusChanged(productId, false);
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.onProductStatusFailure(presenter, request, ProductManagementPresenter.TAG, false);
    }
}
