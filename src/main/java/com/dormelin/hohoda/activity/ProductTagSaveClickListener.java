/*
 * Hands a debounced tap to MyProductTagActivity.onTagSave; the ButterKnife base class lets one tap
 * per burst through, so a double tap saves once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductTagSaveClickListener extends DebouncingOnClickListener {
  final MyProductTagActivity$$ViewInjector injector;
  final MyProductTagActivity activity;

  ProductTagSaveClickListener(MyProductTagActivity$$ViewInjector injector, MyProductTagActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onTagSave();
  }
}
