/*
 * Implemented by the cart screen that ShoppingCartPresenter drives; showCartUpdateFailed receives
 * the refused products, and onCartSynced comes only when none were refused.
 */
package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ProductModel;

import java.util.List;

/**
 * Shopping cart view: the cart's products, the refused updates, the cleared cart and the synced cart.
 */
public interface ShoppingCartView extends BaseView {
    
    void showProductList(List<ProductModel> products);
    
    void showCartUpdateFailed(List<ProductModel> products);

    void showCartCleared();

    void onCartSynced();
}
