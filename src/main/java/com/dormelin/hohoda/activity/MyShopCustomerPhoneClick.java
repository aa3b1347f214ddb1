/*
 * Forwards a tap to MyShopManagementActivity.navigateToShopCustomerPhone; the base class ignores
 * further taps until its posted re-enable runs, so a quick double tap calls the navigation once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyShopCustomerPhoneClick extends DebouncingOnClickListener {
  final MyShopManagementActivity$$ViewInjector viewInjector;
  final MyShopManagementActivity activity;

  MyShopCustomerPhoneClick(MyShopManagementActivity$$ViewInjector viewInjector, MyShopManagementActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.navigateToShopCustomerPhone();
  }
}
