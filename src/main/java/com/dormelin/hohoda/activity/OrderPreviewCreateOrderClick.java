/*
 * Calls OrderPreviewActivity.onCreateOrderClick on a tap; the debouncing base class drops taps
 * until its posted re-enable runs, so a quick double tap creates the order once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewCreateOrderClick extends DebouncingOnClickListener {
  final OrderPreviewActivity$$ViewInjector viewInjector;
  final OrderPreviewActivity activity;

  OrderPreviewCreateOrderClick(OrderPreviewActivity$$ViewInjector viewInjector, OrderPreviewActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onCreateOrderClick();
  }
}
