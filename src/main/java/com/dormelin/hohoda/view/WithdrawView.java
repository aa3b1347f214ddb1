package com.dormelin.hohoda.view;

/**
 * Extends LoginView, so implementations must also handle the login callbacks.
 */
public interface WithdrawView extends LoginView {
    void showWithdrawForm();

    void showTransferDialog();

    void showTransferResult();

    void showWithdrawResult();
    
    void showWithdrawError();
}
