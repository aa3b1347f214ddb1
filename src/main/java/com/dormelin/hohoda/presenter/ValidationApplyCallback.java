/*
 * Handles the shop-application reply for ValidationApplyPresenter. Success hides progress and
 * signals onApplySucceeded; failure hides progress and passes the request to the view's validation
 * under TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ValidationApplyCallback implements ApiCallback {

    final ValidationApplyPresenter presenter;

    ValidationApplyCallback(ValidationApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.onApplySucceeded();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ValidationApplyPresenter.TAG, true);
    }
}
