/*
 * Delivers product categories to ProductCategoryPresenter's view. Progress is hidden on either
 * outcome; success casts the response data to a list of ProductCategoryModel for showCategories,
 * and failure goes to validateRequest under ProductCategoryPresenter.TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductCategoryModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

class CategoryListCallback implements ApiCallback {
    final ProductCategoryPresenter presenter;

    CategoryListCallback(ProductCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.showCategories((List<ProductCategoryModel>) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ProductCategoryPresenter.TAG, true);
    }
}
