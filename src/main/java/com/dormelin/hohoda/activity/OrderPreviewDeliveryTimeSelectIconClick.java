/*
 * Icon listener for delivery time: calls OrderPreviewActivity.onDeliveryTimeSelect, the same
 * method as the row and text listeners, with repeat taps dropped until the base class's re-enable
 * runs.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewDeliveryTimeSelectIconClick extends DebouncingOnClickListener {
  final OrderPreviewActivity$$ViewInjector viewInjector;
  final OrderPreviewActivity activity;

  OrderPreviewDeliveryTimeSelectIconClick(OrderPreviewActivity$$ViewInjector viewInjector, OrderPreviewActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onDeliveryTimeSelect();
  }
}
