/*
 * Passes a debounced login-button tap on the guide screen to onLoginButtonClick, handing over the
 * tapped view typed as a Button.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class GuideLoginButtonClickListener extends DebouncingOnClickListener {
    final GuideActivity$$ViewInjector injector;
    final GuideActivity activity;
    /**
     * Used here only by castParam; the 0 and 0 arguments mark the view as the first parameter of
     * both doClick and onLoginButtonClick.
     */
    final ButterKnife.Finder finder;

    @Override
    public void doClick(View paramView) {
        // Casts the tapped view to Button for the guide's onLoginButtonClick; castParam throws,
        // naming both methods, if it is some other view.
        this.activity.onLoginButtonClick(finder.<Button>castParam(paramView, "doClick", 0, "onLoginButtonClick", 0));
    }

    GuideLoginButtonClickListener(GuideActivity$$ViewInjector paramInjector, GuideActivity paramGuide, ButterKnife.Finder paramFinder) {
        super();
        injector = paramInjector;
        activity = paramGuide;
        finder = paramFinder;
    }
}
