/*
 * Relays list item taps from an AdapterView to MyLocationSearchActivity.onItemClick, passing
 * parent, view, position and id through unchanged. Unlike the click listeners beside it, it has no
 * debouncing, so every tap is forwarded.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.AdapterView;

class LocationItemClickListener implements AdapterView.OnItemClickListener {
  final MyLocationSearchActivity$$ViewInjector injector;
  final MyLocationSearchActivity activity;

  LocationItemClickListener(MyLocationSearchActivity$$ViewInjector injector, MyLocationSearchActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void onItemClick(
    AdapterView<?> parent,
    View view,
    int position,
    long id
  ) {
    activity.onItemClick(parent, view, position, id);
  }
}
