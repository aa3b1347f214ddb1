/*
 * Routes a debounced tap to MyProfileActivity.onLayoutSetGenderClick; the
 * DebouncingOnClickListener base drops repeat taps in one burst, so the handler runs once per
 * burst.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSetGenderClickListener extends DebouncingOnClickListener {
  final MyProfileActivity$$ViewInjector injector;
  final MyProfileActivity activity;

  ProfileSetGenderClickListener(MyProfileActivity$$ViewInjector injector, MyProfileActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onLayoutSetGenderClick();
  }
}
