/*
 * Ends a password change for ChangePasswordPresenter. After progress is hidden, success passes
 * onPasswordChanged the new password kept since the request was made, because the response is not
 * read; failure goes to validateRequest.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ChangePasswordCallback implements ApiCallback {
    final ChangePasswordPresenter presenter;
    final String newPassword;

    ChangePasswordCallback(ChangePasswordPresenter presenter, String newPassword) {
        this.presenter = presenter;
        this.newPassword = newPassword;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.onPasswordChanged(newPassword);
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ChangePasswordPresenter.TAG, true);
    }
}
