/*
 * Sends a debounced tap on the area icon of shop management to navigateToShopAreaInput.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyShopAreaInputIconClick extends DebouncingOnClickListener {
  final MyShopManagementActivity$$ViewInjector viewInjector;
  final MyShopManagementActivity activity;

  MyShopAreaInputIconClick(MyShopManagementActivity$$ViewInjector viewInjector, MyShopManagementActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  /**
   * Debounced by the base class, so quick repeat taps open the area input only once.
   */
  @Override public void doClick(View view) {
    // The tapped view is dropped; the navigation takes no arguments.
    activity.navigateToShopAreaInput();
  }
}
