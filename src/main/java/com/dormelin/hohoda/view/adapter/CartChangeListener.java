/*
 * Callbacks an owner registers on the cart adapter to hear of add, reduce and click actions on a
 * product.
 */
package com.dormelin.hohoda.view.adapter;

import com.dormelin.hohoda.datalayer.model.ProductModel;

public interface CartChangeListener {
    void onProductAdded (ProductModel product);
    void onProductReduced (ProductModel product);
    void onProductClick (ProductModel product);
}
