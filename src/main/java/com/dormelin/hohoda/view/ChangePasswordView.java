/*
 * Declares the change-password screen's callbacks: two empty-field warnings and the success
 * report.
 */
package com.dormelin.hohoda.view;

public interface ChangePasswordView extends BaseView {
    /**
     * Receives the new password, which the screen stores.
     */
    void onPasswordChanged(String newPassword);

    void showEmptyOldPasswordWarning();

    void showEmptyNewPasswordWarning();
}
