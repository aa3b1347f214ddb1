/*
 * Icon listener for the comment row: calls OrderPreviewActivity.onOrderCommentSelect, the same
 * method as the row and text listeners, with repeat taps dropped until the base class's re-enable
 * runs.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewCommentSelectIconClick extends DebouncingOnClickListener {
  final OrderPreviewActivity$$ViewInjector viewInjector;
  final OrderPreviewActivity activity;

  OrderPreviewCommentSelectIconClick(OrderPreviewActivity$$ViewInjector viewInjector, OrderPreviewActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onOrderCommentSelect();
  }
}
