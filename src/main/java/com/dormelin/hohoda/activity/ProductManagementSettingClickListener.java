/*
 * Forwards a debounced tap to MyProductManagementActivity.onSettingButtonClick; taps that arrive
 * before the DebouncingOnClickListener base re-enables are dropped, so a double tap makes one
 * call.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductManagementSettingClickListener extends DebouncingOnClickListener {
  final MyProductManagementActivity$$ViewInjector injector;
  final MyProductManagementActivity activity;

  ProductManagementSettingClickListener(MyProductManagementActivity$$ViewInjector injector, MyProductManagementActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onSettingButtonClick();
  }
}
