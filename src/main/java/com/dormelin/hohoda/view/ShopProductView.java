package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;

import java.util.List;

/**
 * Shop product screen: shop header, total count, and a product list with separate replace and
 * append calls.
 */
public interface ShopProductView extends BaseView {

    void showShopInfo(ShopManagementModel shopModel);

    void showTotalCount(int totalCount);

    void showProducts(List<ProductModel> products);

    void appendProducts(List<ProductModel> products);

    void showRecommendedProducts(List<ProductModel> products);
}
