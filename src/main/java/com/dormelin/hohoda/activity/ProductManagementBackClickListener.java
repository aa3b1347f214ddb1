/*
 * Forwards a debounced tap to MyProductManagementActivity.onProductBackButtonClick; the
 * DebouncingOnClickListener base drops taps that come before it re-enables, so a double tap is
 * handled once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductManagementBackClickListener extends DebouncingOnClickListener {
  final MyProductManagementActivity$$ViewInjector injector;
  final MyProductManagementActivity activity;

  ProductManagementBackClickListener(MyProductManagementActivity$$ViewInjector injector, MyProductManagementActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onProductBackButtonClick();
  }
}
