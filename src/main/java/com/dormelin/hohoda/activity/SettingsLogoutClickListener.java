/*
 * Forwards a debounced tap to MySettingsActivity.onLogoutClick; the DebouncingOnClickListener base
 * drops rapid repeat taps, so a double tap triggers one logout call.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsLogoutClickListener extends DebouncingOnClickListener {
  final MySettingsActivity$$ViewInjector injector;
  final MySettingsActivity activity;

  SettingsLogoutClickListener(MySettingsActivity$$ViewInjector injector, MySettingsActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onLogoutClick();
  }
}
