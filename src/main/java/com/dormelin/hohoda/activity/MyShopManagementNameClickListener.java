package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyShopManagementNameClickListener extends DebouncingOnClickListener {
  final MyShopManagementActivity$$ViewInjector viewInjector;
  final MyShopManagementActivity activity;

  MyShopManagementNameClickListener(MyShopManagementActivity$$ViewInjector viewInjector, MyShopManagementActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.navigateToShopNameInput();
  }
}
