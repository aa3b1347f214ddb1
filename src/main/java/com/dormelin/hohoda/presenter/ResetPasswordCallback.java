/*
 * Handles the reply to ResetPasswordPresenter.resetPassword. Both paths first hide the progress
 * that method showed. Success reports the reset, and failure goes to validateRequest under that
 * presenter's TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ResetPasswordCallback implements ApiCallback {
    final ResetPasswordPresenter presenter;

    ResetPasswordCallback(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.showResetSuccess();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ResetPasswordPresenter.TAG, true);
    }
}
