/*
 * Forwards a debounced tap to MyProductEditActivity.onCategoryClicked, the same target as
 * ProductEditCategoryClickListener and ProductEditCategoryLabelClickListener, so a change to that
 * handler affects all three.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductEditCategoryIconClickListener extends DebouncingOnClickListener {
  final MyProductEditActivity$$ViewInjector injector;
  final MyProductEditActivity activity;

  ProductEditCategoryIconClickListener(MyProductEditActivity$$ViewInjector injector, MyProductEditActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onCategoryClicked();
  }
}
