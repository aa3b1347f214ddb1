/*
 * Icon listener for delivery address: calls OrderPreviewActivity.onDeliveryAddressSelect, the same
 * method as the row and text listeners, with repeat taps ignored until the base class's re-enable
 * runs.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewDeliveryAddressSelectIconClick extends DebouncingOnClickListener {
  final OrderPreviewActivity$$ViewInjector viewInjector;
  final OrderPreviewActivity activity;

  OrderPreviewDeliveryAddressSelectIconClick(OrderPreviewActivity$$ViewInjector viewInjector, OrderPreviewActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onDeliveryAddressSelect();
  }
}
