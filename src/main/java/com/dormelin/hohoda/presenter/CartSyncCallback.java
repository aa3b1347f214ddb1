/*
 * Moves a CartSync forward after one ModifyCartRequest. Progress is hidden, the product leaves the
 * pending list, and syncNextProduct sends the next product or calls done.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * Either outcome moves on to the next product; a refused one is kept for the report.
 */
class CartSyncCallback implements ApiCallback {
    final CartSync sync;
    final ProductModel product;

    CartSyncCallback(CartSync sync, ProductModel product) {
        this.sync = sync;
        this.product = product;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        sync.view().hideProgress();
        // Records the sent quantity as the new original, so a later CartSync built from the same
        // products skips this one.
        product.setOrginalCartQuantity(product.getCartQuantity());
        sync.pendingProducts.remove(product);
        sync.syncNextProduct();
    }

    @Override
    public void onFailure(ApiRequest request) {
        sync.view().hideProgress();
        sync.pendingProducts.remove(product);
        sync.failedProducts.add(product);
        sync.syncNextProduct();
    }
}
