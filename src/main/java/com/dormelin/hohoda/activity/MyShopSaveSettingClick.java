/*
 * Calls MyShopManagementActivity.saveShopSetting on a tap; the base class drops taps until the
 * re-enable it posts to the view runs, so a double tap saves the settings once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyShopSaveSettingClick extends DebouncingOnClickListener {
  final MyShopManagementActivity$$ViewInjector viewInjector;
  final MyShopManagementActivity activity;

  MyShopSaveSettingClick(MyShopManagementActivity$$ViewInjector viewInjector, MyShopManagementActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.saveShopSetting();
  }
}
