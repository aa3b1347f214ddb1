/*
 * Handles the reply to the reset-password verify-code request, which
 * ResetPasswordPresenter.sendVerifyCode sends after disabling the code button.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * A sent code starts the countdown; a failure enables the code button again.
 */
class ResetVerifyCodeCallback implements ApiCallback {
    final ResetPasswordPresenter presenter;

    ResetVerifyCodeCallback(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.startCountdown();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.resetVerifyCodeButton();
        // Reports the failure under ResetPasswordPresenter's TAG once the button is usable again.
        presenter.view.validateRequest(presenter, request, ResetPasswordPresenter.TAG, true);
    }
}
