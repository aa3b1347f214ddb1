/*
 * Forwards a debounced tap to MyProductEditActivity.onPreviewClick; the DebouncingOnClickListener
 * base lets only the first of several rapid taps through to doClick.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductEditPreviewClickListener extends DebouncingOnClickListener {
  final MyProductEditActivity$$ViewInjector injector;
  final MyProductEditActivity activity;

  ProductEditPreviewClickListener(MyProductEditActivity$$ViewInjector injector, MyProductEditActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onPreviewClick();
  }
}
