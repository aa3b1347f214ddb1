/*
 * Routes debounced clicks on WelcomeActivity's login button to onLoginButtonClick and passes the
 * tapped view typed as a Button.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class WelcomeLoginButtonClickListener extends DebouncingOnClickListener {
    final WelcomeActivity$$ViewInjector injector;
    final WelcomeActivity activity;
    final ButterKnife.Finder finder;

    /**
     * Because of the debouncing base class, a second tap in quick succession does not call
     * onLoginButtonClick again.
     */
    @Override
    public void doClick(View paramView) {
        // castParam casts the tapped view to Button for onLoginButtonClick and throws, naming both
        // methods, if the view is another type.
        this.activity.onLoginButtonClick(finder.<Button>castParam(paramView, "doClick", 0, "onLoginButtonClick", 0));
    }

    /**
     * Stores the activity and finder that doClick uses later; the injector is kept alongside them.
     */
    WelcomeLoginButtonClickListener(WelcomeActivity$$ViewInjector paramInjector, WelcomeActivity paramWelcome, ButterKnife.Finder paramFinder) {
        super();
        injector = paramInjector;
        activity = paramWelcome;
        finder = paramFinder;
    }
}
