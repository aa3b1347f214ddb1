package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * retry decides whether a failure is reported through validateRequest. With false, a failure only
 * hides progress and nothing is shown.
 */
class FlagRetryCallback implements ApiCallback {
    final OrderDetailPresenter presenter;
    final boolean retry;

    FlagRetryCallback(OrderDetailPresenter presenter, boolean retry) {
        this.presenter = presenter;
        this.retry = retry;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.onOrderCancelled();
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        if (retry) {
            presenter.view.validateRequest(presenter, response, OrderDetailPresenter.TAG, true);
        }
    }
}
