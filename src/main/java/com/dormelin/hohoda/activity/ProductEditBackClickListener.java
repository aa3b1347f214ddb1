/*
 * Passes a debounced tap to MyProductEditActivity.onProductBackClick; the ButterKnife base class
 * drops repeated taps inside one debounce window before they reach doClick.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductEditBackClickListener extends DebouncingOnClickListener {
  final MyProductEditActivity$$ViewInjector injector;
  final MyProductEditActivity activity;

  ProductEditBackClickListener(MyProductEditActivity$$ViewInjector injector, MyProductEditActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onProductBackClick();
  }
}
