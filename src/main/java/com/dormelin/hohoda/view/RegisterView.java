/*
 * Adds verify-code warnings, the countdown, button states and register success to LoginView's
 * callbacks.
 */
package com.dormelin.hohoda.view;

public interface RegisterView extends LoginView {
    void showEmptyVerifyCodeWarning();

    void resetVerifyCodeButton();

    void showRegisterSuccess();

    void startCountdown();
    
    void disableVerifyCodeButton();
}
