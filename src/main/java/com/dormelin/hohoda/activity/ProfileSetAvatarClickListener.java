/*
 * Sends a debounced tap to MyProfileActivity.onLayoutSetAvatarClick and ignores the tapped view;
 * taps made before the ButterKnife base re-enables never reach doClick.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSetAvatarClickListener extends DebouncingOnClickListener {
  final MyProfileActivity$$ViewInjector injector;
  final MyProfileActivity activity;

  ProfileSetAvatarClickListener(MyProfileActivity$$ViewInjector injector, MyProfileActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onLayoutSetAvatarClick();
  }
}
