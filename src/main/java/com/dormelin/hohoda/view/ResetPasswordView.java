package com.dormelin.hohoda.view;

/**
 * Like RegisterView, this extends LoginView and so carries its login callbacks.
 */
public interface ResetPasswordView extends LoginView {
    void showEmptyVerifyCodeWarning();
    void resetVerifyCodeButton();
    void showResetSuccess();
    void disableVerifyCodeButton();
    void startCountdown();
}
