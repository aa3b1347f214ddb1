/*
 * Routes a debounced tap on a guide dot to GuideActivity.onDotClick. All dot listeners call it the
 * same way, so the handler tells dots apart by the ImageView it receives.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class GuideFourthDotClickListener extends DebouncingOnClickListener {
    final GuideActivity$$ViewInjector injector;
    final GuideActivity activity;
    /**
     * doClick uses it for castParam, which checks the view's type before the handler sees it.
     */
    final ButterKnife.Finder finder;

    @Override
    public void doClick(View paramView) {
        // Does the same as GuideThirdDotClickListener: casts the tapped view to ImageView for
        // onDotClick, throwing on another type.
        this.activity.onDotClick(finder.<ImageView>castParam(paramView, "doClick", 0, "onDotClick", 0));
    }

    GuideFourthDotClickListener(GuideActivity$$ViewInjector paramInjector, GuideActivity paramGuide, ButterKnife.Finder paramFinder) {
        super();
        injector = paramInjector;
        activity = paramGuide;
        finder = paramFinder;
    }
}
