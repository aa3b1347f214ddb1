/*
 * Forwards an enter tap on the guide screen to GuideActivity.onEnterClick.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Enter tap on the guide screen; debounced so a double tap runs the enter handler once.
 */
class GuideEnterClickListener extends DebouncingOnClickListener {
  final GuideActivity$$ViewInjector injector;
  final GuideActivity activity;

  GuideEnterClickListener(GuideActivity$$ViewInjector injector, GuideActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    // The view is dropped; onEnterClick takes no arguments.
    activity.onEnterClick();
  }
}
