/*
 * Screen contract for editing one product: it receives the product to show and the product once
 * saved.
 */
package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ProductModel;

public interface ProductEditView extends BaseView {
    void showProductDetail(ProductModel productModel);
    
    /**
     * Called once a new or edited product is saved; showProductDetail shows a loaded one.
     */
    void onProductSaved(ProductModel productModel);
}
