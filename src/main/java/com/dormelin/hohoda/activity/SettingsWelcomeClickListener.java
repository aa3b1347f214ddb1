/*
 * Forwards a debounced tap to MySettingsActivity.onWelcomeClick; the DebouncingOnClickListener
 * base drops rapid repeat taps, so a double tap makes one call.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsWelcomeClickListener extends DebouncingOnClickListener {
  final MySettingsActivity$$ViewInjector injector;
  final MySettingsActivity activity;

  SettingsWelcomeClickListener(MySettingsActivity$$ViewInjector injector, MySettingsActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onWelcomeClick();
  }
}
