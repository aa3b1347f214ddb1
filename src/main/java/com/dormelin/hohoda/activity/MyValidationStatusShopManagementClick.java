/*
 * Sends a debounced tap on the validation status screen to navigateToShopManagement, passing
 * nothing from the view.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyValidationStatusShopManagementClick extends DebouncingOnClickListener {
  final MyValidationStatusActivity$$ViewInjector viewInjector;
  final MyValidationStatusActivity activity;

  MyValidationStatusShopManagementClick(MyValidationStatusActivity$$ViewInjector viewInjector, MyValidationStatusActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  /**
   * Repeat taps that land before the main thread re-enables clicks are dropped, so the shop
   * management screen opens once.
   */
  @Override public void doClick(View view) {
    activity.navigateToShopManagement();
  }
}
