package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;

import java.util.List;

/**
 * Shop product screen: shop header, the product list with the cart merged into it, and the cart
 * sync outcomes.
 */
public interface ShopProductView extends BaseView {

    void showShopInfo(ShopManagementModel shopModel);

    void onCartSynced(int mode);

    void showProducts(List<ProductModel> products);

    void mergeCartItems(List<ProductModel> cartItems);

    void showCartUpdateFailed(List<ProductModel> products);
}
