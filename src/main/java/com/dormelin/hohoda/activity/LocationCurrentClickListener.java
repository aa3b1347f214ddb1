/*
 * Sends a debounced tap to MyLocationSearchActivity.onLocationCurrentClick and ignores the tapped
 * view; because it extends DebouncingOnClickListener, taps that land while a previous click is
 * pending never reach doClick.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationCurrentClickListener extends DebouncingOnClickListener {
  final MyLocationSearchActivity$$ViewInjector injector;
  final MyLocationSearchActivity activity;

  LocationCurrentClickListener(MyLocationSearchActivity$$ViewInjector injector, MyLocationSearchActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onLocationCurrentClick();
  }
}
