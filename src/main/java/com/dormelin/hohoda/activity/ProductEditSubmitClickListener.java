/*
 * Calls MyProductEditActivity.onSubmitButtonClicked on a debounced tap, so a fast double tap on
 * submit reaches the activity once; the clicked view is discarded.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductEditSubmitClickListener extends DebouncingOnClickListener {
  final MyProductEditActivity$$ViewInjector injector;
  final MyProductEditActivity activity;

  ProductEditSubmitClickListener(MyProductEditActivity$$ViewInjector injector, MyProductEditActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onSubmitButtonClicked();
  }
}
