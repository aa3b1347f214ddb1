package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ProductModel;

public interface ProductDetailView extends BaseView {
    void showProductDetail(ProductModel productModel);
    
    /**
     * Separate from showProductDetail, which is used for the first display.
     */
    void updateProduct(ProductModel productModel);
}
