/*
 * Delivers the response to the product-list request to the ProductManagementPresenter's view after
 * hiding progress. On failure it hides progress and lets the view validate the request under TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

class ProductListCallback implements ApiCallback {

    final ProductManagementPresenter presenter;

    ProductListCallback(ProductManagementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        // Raw List cast: element types are not checked here; non-list data throws
        // ClassCastException.
        presenter.view.showProducts((List) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ProductManagementPresenter.TAG, true);
    }
}
