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
    public void doClick(View paramView) {
        // The tapped view is cast to Button for onLoginButtonClick; castParam throws, naming both
        // methods, if it is another type.
        this.activity.onLoginButtonClick(finder.<Button>castParam(paramView, "doClick", 0, "onLoginButtonClick", 0));
    }

    LoginButtonClickListener(LoginActivity$$ViewInjector paramInjector, LoginActivity paramLogin, ButterKnife.Finder paramFinder) {
        super();
        injector = paramInjector;
        activity = paramLogin;
        finder = paramFinder;
    }
}
