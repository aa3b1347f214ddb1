/*
 * Hands a debounced tap to MyProductCategoryActivity.onSaveClick; the DebouncingOnClickListener
 * base ignores extra taps in the same burst, so a quick double tap triggers a single save.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductCategorySaveClickListener extends DebouncingOnClickListener {
  final MyProductCategoryActivity$$ViewInjector injector;
  final MyProductCategoryActivity activity;

  ProductCategorySaveClickListener(MyProductCategoryActivity$$ViewInjector injector, MyProductCategoryActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onSaveClick();
  }
}
