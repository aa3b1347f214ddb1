package com.dormelin.hohoda.view;

public interface ResetPasswordView extends BaseView {
    void showResetSuccess();

    void showResetError();

    /**
     * Takes ready-made text to display as the hint.
     */
    void showResetHint(String text);
}
