/*
 * Forwards a debounced dot tap on the guide screen to onDotClick with the tapped view as an
 * ImageView. The handler is shared by all the dot listeners.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Its base drops rapid repeat taps before doClick runs.
 */
class GuideThirdDotClickListener extends DebouncingOnClickListener {
    final GuideActivity$$ViewInjector injector;
    final GuideActivity activity;
    /**
     * Used only in doClick by castParam; the 0 and 0 positions name the first parameter of doClick
     * and of onDotClick.
     */
    final ButterKnife.Finder finder;

    @Override
    public void doClick(View view) {
        // castParam casts the tapped view to ImageView for onDotClick and throws, naming both
        // methods, if it is another type.
        this.activity.onDotClick(finder.<ImageView>castParam(view, "doClick", 0, "onDotClick", 0));
    }

    GuideThirdDotClickListener(GuideActivity$$ViewInjector injector, GuideActivity activity, ButterKnife.Finder finder) {
        super();
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }
}
