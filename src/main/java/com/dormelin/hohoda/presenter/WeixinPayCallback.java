/*
 * Handles a request made for OrderDetailPresenter whose successful payload is handed to the view's
 * startWxPay. Both outcomes hide progress first, and nothing else is read from the response.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ExtraInfoModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * Shows extra info for the order detail screen. Failures hide progress and go through
 * validateRequest under OrderDetailPresenter's tag.
 */
class WeixinPayCallback implements ApiCallback {
    /**
     * The presenter whose view receives the result; its TAG is used for failures.
     */
    final OrderDetailPresenter presenter;

    WeixinPayCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        // The payload must be an ExtraInfoModel, or this cast throws.
        presenter.view.startWxPay((ExtraInfoModel) response.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, response, OrderDetailPresenter
                .TAG, true);
    }
}
