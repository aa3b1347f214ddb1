/*
 * Debounced click handler that forwards a tap to the welcome activity's onExploreClick. The
 * ButterKnife superclass filters rapid repeat taps, and the clicked view is ignored.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeExploreClickListener extends DebouncingOnClickListener {
    final WelcomeActivity$$ViewInjector injector;
    final WelcomeActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.onExploreClick();
    }

    WelcomeExploreClickListener(WelcomeActivity$$ViewInjector injector, WelcomeActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
    }
}
