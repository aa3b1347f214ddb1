package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Shares its target with MyShopAreaInputIconClick; both must change together if the area input
 * route changes.
 */
class MyShopAreaInputClick extends DebouncingOnClickListener {
  final MyShopManagementActivity$$ViewInjector viewInjector;
  final MyShopManagementActivity activity;

  MyShopAreaInputClick(MyShopManagementActivity$$ViewInjector viewInjector, MyShopManagementActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.navigateToShopAreaInput();
  }
}
