package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to onResetPasswordClick; ButterKnife's base drops repeat taps that
 * arrive too quickly.
 */
class LoginResetPasswordClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewInjector injector;
    final LoginActivity activity;

    @Override
    public void doClick(View paramView) {
        this.activity.onResetPasswordClick();
    }

    LoginResetPasswordClickListener(LoginActivity$$ViewInjector paramInjector, LoginActivity paramLogin) {
        super();
        injector = paramInjector;
        activity = paramLogin;
    }
}
