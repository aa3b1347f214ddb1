/*
 * Opens the shop name input from shop management when its name row is tapped.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Shop name row tap on shop management; debounced so rapid taps open one name input.
 */
class MyShopManagementNameClickListener extends DebouncingOnClickListener {
  final MyShopManagementActivity$$ViewInjector injector;
  final MyShopManagementActivity activity;

  MyShopManagementNameClickListener(MyShopManagementActivity$$ViewInjector injector, MyShopManagementActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    // No view or state is passed; navigateToShopNameInput decides what to open.
    activity.navigateToShopNameInput();
  }
}
