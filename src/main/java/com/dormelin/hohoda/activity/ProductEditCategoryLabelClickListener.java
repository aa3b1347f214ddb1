/*
 * Forwards a debounced tap to MyProductEditActivity.onCategoryClicked, sharing that handler with
 * the plain and icon category listeners; the tapped view is not passed on.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductEditCategoryLabelClickListener extends DebouncingOnClickListener {
  final MyProductEditActivity$$ViewInjector injector;
  final MyProductEditActivity activity;

  ProductEditCategoryLabelClickListener(MyProductEditActivity$$ViewInjector injector, MyProductEditActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onCategoryClicked();
  }
}
