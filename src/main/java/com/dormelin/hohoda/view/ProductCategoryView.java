/*
 * Receives the list of product categories to display; adds nothing else to BaseView.
 */
package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ProductCategoryModel;

import java.util.List;

public interface ProductCategoryView extends BaseView {

    void showCategories(List<ProductCategoryModel> categoryModels);
}
