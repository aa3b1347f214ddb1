/*
 * Calls OrderPreviewActivity.onOrderCommentSelect on a tap; the icon and text listeners call the
 * same method, so changing this route means changing all three.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewCommentSelectClick extends DebouncingOnClickListener {
  final OrderPreviewActivity$$ViewInjector viewInjector;
  final OrderPreviewActivity activity;

  OrderPreviewCommentSelectClick(OrderPreviewActivity$$ViewInjector viewInjector, OrderPreviewActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onOrderCommentSelect();
  }
}
