/*
 * Debounced click handler that forwards a tap to the guide activity's onExploreClick. The
 * ButterKnife superclass filters rapid repeat taps before doClick runs.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideExploreClickListener extends DebouncingOnClickListener {
    final GuideActivity$$ViewInjector injector;
    final GuideActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.onExploreClick();
    }

    GuideExploreClickListener(GuideActivity$$ViewInjector injector, GuideActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
    }
}
