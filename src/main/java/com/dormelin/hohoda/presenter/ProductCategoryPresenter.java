/*
 * Loads the product category list for its view. It shows progress and sends a CategoryListRequest
 * under TAG with a CategoryListCallback that reports back to this presenter.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.request.CategoryListRequest;
import com.dormelin.hohoda.view.ProductCategoryView;

public class ProductCategoryPresenter extends BasePresenter {
    static String TAG = "MyProductCategoryPresenter";
    ProductCategoryView view;

    public ProductCategoryPresenter(ProductCategoryView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * There is no view check here, so view must be set when this is called.
     */
    public void loadCategories() {
        view.showProgress();
        CategoryListRequest request = new CategoryListRequest(new CategoryListCallback(this));
        view.sendRequest(request, TAG);
    }
}
