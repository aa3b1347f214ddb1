/*
 * Calls OrderMemoActivity.onButtonCommentConfirmClick on a tap; the base class ignores taps until
 * its posted re-enable runs, so a double tap confirms the comment once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderMemoConfirmClick extends DebouncingOnClickListener {
  final OrderMemoActivity$$ViewInjector viewInjector;
  final OrderMemoActivity activity;

  OrderMemoConfirmClick(OrderMemoActivity$$ViewInjector viewInjector, OrderMemoActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onButtonCommentConfirmClick();
  }
}
