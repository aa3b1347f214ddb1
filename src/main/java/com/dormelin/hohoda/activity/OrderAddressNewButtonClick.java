/*
 * Calls OrderAddressActivity.onNewAddressButtonClick on a tap; taps arriving before the base
 * class's posted re-enable runs are dropped, so a double tap acts only once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderAddressNewButtonClick extends DebouncingOnClickListener {
  final OrderAddressActivity$$ViewInjector viewInjector;
  final OrderAddressActivity activity;

  OrderAddressNewButtonClick(OrderAddressActivity$$ViewInjector viewInjector, OrderAddressActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onNewAddressButtonClick();
  }
}
