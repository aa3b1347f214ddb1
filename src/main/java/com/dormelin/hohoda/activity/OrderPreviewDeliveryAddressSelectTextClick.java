/*
 * Text listener for delivery address: calls OrderPreviewActivity.onDeliveryAddressSelect like the
 * row and icon listeners, so a tap on any of the three opens the same selection.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewDeliveryAddressSelectTextClick extends DebouncingOnClickListener {
  final OrderPreviewActivity$$ViewInjector viewInjector;
  final OrderPreviewActivity activity;

  OrderPreviewDeliveryAddressSelectTextClick(OrderPreviewActivity$$ViewInjector viewInjector, OrderPreviewActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onDeliveryAddressSelect();
  }
}
