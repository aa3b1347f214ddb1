package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ProductModel;

import java.util.List;

/**
 * Product list view with replace and append calls plus empty and error states.
 */
public interface ProductListView extends BaseView {
    
    void showProductList(List<ProductModel> products);
    
    void appendProductList(List<ProductModel> products);

    void showListEmpty();

    void showListError();
}
