/*
 * Routes a debounced dot tap on the guide screen to onDotClick. The handler is shared with the
 * other dot listeners and tells them apart by the ImageView.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on a guide dot. The tapped view reaches onDotClick as an ImageView after castParam
 * checks its type.
 */
class GuideSecondDotClickListener extends DebouncingOnClickListener {

    final GuideActivity$$ViewInjector injector;
    final GuideActivity activity;
    /**
     * Used only by castParam in doClick, with positions 0 and 0 for both methods.
     */
    final ButterKnife.Finder finder;

    GuideSecondDotClickListener(GuideActivity$$ViewInjector injector, GuideActivity activity, ButterKnife.Finder finder) {
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        activity.onDotClick(finder.<ImageView>castParam(view, "doClick", 0, "onDotClick", 0));
    }
}
