/*
 * Routes a debounced tap to MyLocationSearchActivity.onLocationBackClick and ignores the view
 * argument; DebouncingOnClickListener passes only the first tap in a rapid burst to doClick.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationBackClickListener extends DebouncingOnClickListener {
  final MyLocationSearchActivity$$ViewInjector injector;
  final MyLocationSearchActivity activity;

  LocationBackClickListener(MyLocationSearchActivity$$ViewInjector injector, MyLocationSearchActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onLocationBackClick();
  }
}
