/*
 * Forwards a debounced tap to MyProductManagementActivity.onProductNewClick; ButterKnife's
 * DebouncingOnClickListener ignores further taps until it re-enables, so a burst of taps makes one
 * call.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductManagementNewClickListener extends DebouncingOnClickListener {
  final MyProductManagementActivity$$ViewInjector injector;
  final MyProductManagementActivity activity;

  ProductManagementNewClickListener(MyProductManagementActivity$$ViewInjector injector, MyProductManagementActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onProductNewClick();
  }
}
