/*
 * Ends a like request for ProductDetailPresenter's view. Progress is hidden on both paths, then
 * the view shows that the like succeeded or validateRequest gets the failure under that
 * presenter's tag.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ProductLikeCallback implements ApiCallback {
    final ProductDetailPresenter presenter;

    ProductLikeCallback(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.showLikeSuccess();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ProductDetailPresenter.TAG, true);
    }
}
