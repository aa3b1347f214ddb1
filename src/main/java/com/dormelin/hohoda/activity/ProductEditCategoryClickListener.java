/*
 * Calls MyProductEditActivity.onCategoryClicked on a debounced tap; its icon and label
 * counterparts call the same method, so all three category listeners lead to one handler.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductEditCategoryClickListener extends DebouncingOnClickListener {
  final MyProductEditActivity$$ViewInjector injector;
  final MyProductEditActivity activity;

  ProductEditCategoryClickListener(MyProductEditActivity$$ViewInjector injector, MyProductEditActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onCategoryClicked();
  }
}
