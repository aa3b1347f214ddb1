/*
 * Sends a tap to MyShopManagementActivity.navigateToShopIntroductionInput; taps arriving before
 * the base class's posted re-enable runs are dropped, so a double tap triggers the navigation only
 * once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyShopIntroductionInputClick extends DebouncingOnClickListener {
  final MyShopManagementActivity$$ViewInjector viewInjector;
  final MyShopManagementActivity activity;

  MyShopIntroductionInputClick(MyShopManagementActivity$$ViewInjector viewInjector, MyShopManagementActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.navigateToShopIntroductionInput();
  }
}
