/*
 * Forwards a confirm-button click to MyChangePasswordActivity.onConfirmButtonClick. Butter Knife's
 * DebouncingOnClickListener calls doClick and drops further clicks that arrive in quick
 * succession, so rapid repeated taps do not each run the confirm action.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the confirm button to the change password screen.
 */
class ChangePasswordConfirmClickListener extends DebouncingOnClickListener {
    final MyChangePasswordActivity$$ViewInjector viewInjector;
    final MyChangePasswordActivity activity;

    ChangePasswordConfirmClickListener(MyChangePasswordActivity$$ViewInjector myChangePasswordActivity$$ViewInjector, MyChangePasswordActivity myChangePasswordActivity) {
        super();
        this.viewInjector = myChangePasswordActivity$$ViewInjector;
        this.activity = myChangePasswordActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onConfirmButtonClick();
    }
}
