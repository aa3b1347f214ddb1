/*
 * Debounced click handler that passes the tapped view, cast to Button by the ButterKnife Finder,
 * to the login activity's onLoginButtonClick.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewInjector injector;
    final LoginActivity activity;
    final ButterKnife.Finder finder;

    @Override
    public void doClick(View view) {
        // If the view is not a Button, castParam raises an error naming doClick and
        // onLoginButtonClick.
        this.activity.onLoginButtonClick(finder.<Button>castParam(view, "doClick", 0, "onLoginButtonClick", 0));
    }

    LoginButtonClickListener(LoginActivity$$ViewInjector injector, LoginActivity activity, ButterKnife.Finder finder) {
        super();
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }
}
