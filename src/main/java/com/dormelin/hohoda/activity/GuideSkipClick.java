/*
 * Routes a tap on the guide screen's skip control to GuideActivity.onSkipClick; the debouncing
 * base class drops repeat taps until a re-enable it posts to the view runs.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideSkipClick extends DebouncingOnClickListener {
  final GuideActivity$$ViewInjector viewInjector;
  final GuideActivity activity;

  GuideSkipClick(GuideActivity$$ViewInjector viewInjector, GuideActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onSkipClick();
  }
}
