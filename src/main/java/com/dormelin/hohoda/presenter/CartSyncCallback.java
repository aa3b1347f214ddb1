package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * Either outcome moves on to the next product; a refused one is kept for the report.
 */
class CartSyncCallback implements ApiCallback {
    final ShoppingCartPresenter presenter;
    final ProductModel product;

    CartSyncCallback(ShoppingCartPresenter presenter, ProductModel product) {
        this.presenter = presenter;
        this.product = product;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        product.setOrginalCartQuantity(product.getCartQuantity());
        presenter.pendingProducts.remove(product);
        presenter.syncNextProduct();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.pendingProducts.remove(product);
        presenter.failedProducts.add(product);
        presenter.syncNextProduct();
    }
}
