package com.dormelin.hohoda.view;

public interface VerifyView extends BaseView {
    /**
     * The countdown arrives as display text, not as a number.
     */
    void showCountdown(String countdown);

    void showSendCodeSuccess();

    void showSendCodeError();
}
