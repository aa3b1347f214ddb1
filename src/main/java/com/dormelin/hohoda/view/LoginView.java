package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.LoginResult;

/**
 * Login screen view; RegisterView and ResetPasswordView also extend this interface.
 */
public interface LoginView extends BaseView {
    void showIllegalPhoneWarning();

    void showEmptyPhoneWarning();

    void onLoginSuccess(LoginResult loginResult);

    void showEmptyPasswordWarning();
}
