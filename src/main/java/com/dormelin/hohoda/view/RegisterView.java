package com.dormelin.hohoda.view;

/**
 * Registration view with success and error callbacks and an agreement dialog.
 */
public interface RegisterView extends BaseView {
    void showRegisterSuccess();

    void showRegisterError();

    void showAgreementDialog();
}
