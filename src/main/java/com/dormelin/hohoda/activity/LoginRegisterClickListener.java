/*
 * Debounced click handler that calls the login activity's onRegisterButtonClick. The ButterKnife
 * superclass filters rapid repeat taps, and the clicked view is not passed on.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewInjector injector;
    final LoginActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.onRegisterButtonClick();
    }

    LoginRegisterClickListener(LoginActivity$$ViewInjector injector, LoginActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
    }
}
