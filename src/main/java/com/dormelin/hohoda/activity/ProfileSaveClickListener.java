/*
 * Forwards a debounced tap to MyProfileActivity.onButtonSaveClick; the DebouncingOnClickListener
 * base drops rapid repeat taps, so a double tap saves once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSaveClickListener extends DebouncingOnClickListener {
  final MyProfileActivity$$ViewInjector injector;
  final MyProfileActivity activity;

  ProfileSaveClickListener(MyProfileActivity$$ViewInjector injector, MyProfileActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onButtonSaveClick();
  }
}
