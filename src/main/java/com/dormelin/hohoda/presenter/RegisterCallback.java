/*
 * Completes registration. On success it hides the progress shown by RegisterPresenter.register,
 * reports success and asks the presenter to log in. On failure it hides progress and hands the
 * request to the view's validateRequest under RegisterPresenter's TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * After the account is created, logs in with the same phone and password.
 */
class RegisterCallback implements ApiCallback {
    /**
     * Phone and password are kept from the register call so the follow-up login can reuse them.
     */
    final RegisterPresenter presenter;
    final String mobilePhone;
    final String password;

    RegisterCallback(RegisterPresenter presenter, String mobilePhone, String password) {
        this.presenter = presenter;
        this.mobilePhone = mobilePhone;
        this.password = password;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.showRegisterSuccess();
        presenter.login(mobilePhone, password);
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, RegisterPresenter.TAG, true);
    }
}
