package com.dormelin.hohoda.view;

/**
 * Like RegisterView, this extends LoginView and so carries its login callbacks.
 */
public interface RechargeView extends LoginView {
    void showRechargeForm();
    void showRechargeDialog();
    void showRechargeResult();
    void showRechargeSuccess();
    void showRechargeError();
}
