/*
 * Text listener for the comment row: calls OrderPreviewActivity.onOrderCommentSelect like the row
 * and icon listeners, so any of the three opens the same comment selection.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewCommentSelectTextClick extends DebouncingOnClickListener {
  final OrderPreviewActivity$$ViewInjector viewInjector;
  final OrderPreviewActivity activity;

  OrderPreviewCommentSelectTextClick(OrderPreviewActivity$$ViewInjector viewInjector, OrderPreviewActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onOrderCommentSelect();
  }
}
