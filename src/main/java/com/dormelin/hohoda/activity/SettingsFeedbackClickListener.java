/*
 * Forwards a debounced tap to MySettingsActivity.onFeedbackClick; the ButterKnife base class
 * ignores taps until it re-enables, so a quick double tap makes one call.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsFeedbackClickListener extends DebouncingOnClickListener {
  final MySettingsActivity$$ViewInjector injector;
  final MySettingsActivity activity;

  SettingsFeedbackClickListener(MySettingsActivity$$ViewInjector injector, MySettingsActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onFeedbackClick();
  }
}
