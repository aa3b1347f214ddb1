/*
 * The constructor collects the products whose cart quantity differs from the original, and
 * syncNextProduct sends the first pending one. CartSyncCallback removes that product from the
 * pending list and calls syncNextProduct again, until the list is empty and done runs. Subclasses
 * supply view and done, and CartSyncCallback edits both lists.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.request.ModifyCartRequest;
import com.dormelin.hohoda.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the quantity of every product changed since the cart was loaded, one request after
 * another; once all are sent, done gets the products that the server refused.
 */
abstract class CartSync {
    /**
     * Products whose quantity still has to reach the server, and those the server refused.
     */
    final List<ProductModel> pendingProducts = new ArrayList<ProductModel>();
    final List<ProductModel> failedProducts = new ArrayList<ProductModel>();
    private final String tag;

    /**
     * For example, products with quantities 2 vs 2 and 3 vs 1 give one pending product; if nothing
     * changed, the first syncNextProduct calls done with an empty list at once.
     */
    CartSync(List<ProductModel> products, String tag) {
        this.tag = tag;
        for (int i = 0; i < products.size(); i++) {
            ProductModel product = products.get(i);
            if (product.getCartQuantity() != product.getOrginalCartQuantity()) {
                pendingProducts.add(product);
            }
        }
    }

    /** The presenter's view, or null once the presenter is detached. */
    abstract BaseView view();

    abstract void done(List<ProductModel> failed);

    /**
     * Returns without calling done once view() is null, so a detached presenter stops the chain.
     */
    final void syncNextProduct() {
        BaseView view = view();
        if (view == null) {
            return;
        }
        if (pendingProducts.size() == 0) {
            done(failedProducts);
        } else {
            ProductModel product = pendingProducts.get(0);
            view.showProgress();
            ModifyCartRequest request = new ModifyCartRequest(view.getSessionId(), product.getId(),
                    product.getCartQuantity(), new CartSyncCallback(this, product));
            view.sendRequest(request, tag);
        }
    }
}
