/*
 * Forwards a debounced tap to MySettingsActivity.onRulesClick; the ButterKnife base class passes
 * only the first tap of a rapid burst through to doClick.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsRulesClickListener extends DebouncingOnClickListener {
  final MySettingsActivity$$ViewInjector injector;
  final MySettingsActivity activity;

  SettingsRulesClickListener(MySettingsActivity$$ViewInjector injector, MySettingsActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onRulesClick();
  }
}
