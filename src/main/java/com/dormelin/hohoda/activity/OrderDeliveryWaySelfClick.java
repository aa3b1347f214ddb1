/*
 * Forwards a debounced tap on the self delivery-way box to onDeliveryWaySelect. The handler is
 * shared with OrderDeliveryWayOtherClick, so it tells the two apart by the box it receives.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class OrderDeliveryWaySelfClick extends DebouncingOnClickListener {
  final OrderDeliveryWayActivity$$ViewInjector viewInjector;
  final OrderDeliveryWayActivity activity;
  /**
   * Used only by castParam, with positions 0 and 0 for doClick and onDeliveryWaySelect.
   */
  final ButterKnife.Finder finder;

  OrderDeliveryWaySelfClick(OrderDeliveryWayActivity$$ViewInjector viewInjector, OrderDeliveryWayActivity activity, ButterKnife.Finder finder) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
    this.finder = finder;
  }

  /**
   * Same handler as the other box. castParam throws, naming doClick and onDeliveryWaySelect,
   * unless the clicked view is a CheckBox.
   */
  @Override public void doClick(View view) {
    activity.onDeliveryWaySelect((CheckBox) finder.castParam(view, "doClick", 0, "onDeliveryWaySelect", 0));
  }
}
