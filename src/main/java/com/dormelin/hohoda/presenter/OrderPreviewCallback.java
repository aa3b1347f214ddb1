/*
 * Ends a preview request for OrderPreviewPresenter's view. Progress is hidden first on either
 * path, then the order is shown or the failure goes to validateRequest under that presenter's tag.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * Shows the preview order produced by loadOrderPreview. The payload is cast to OrderModel, and
 * any other type throws.
 */
class OrderPreviewCallback implements ApiCallback {
    final OrderPreviewPresenter presenter;

    OrderPreviewCallback(OrderPreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        // Hidden before the cast, so the dialog is already gone even if the cast throws.
        presenter.view.hideProgress();
        presenter.view.showOrderInfo((OrderModel) response.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, response, OrderPreviewPresenter.TAG, true);
    }
}
