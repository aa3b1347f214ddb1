/*
 * Forwards a debounced tap on the other delivery-way box to onDeliveryWaySelect. The self box
 * calls the same handler, so the handler tells the two apart by the CheckBox it receives.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The base class debounce is shared by all such listeners, so a tap on any of them also briefly
 * blocks this one.
 */
class OrderDeliveryWayOtherClick extends DebouncingOnClickListener {
  final OrderDeliveryWayActivity$$ViewInjector viewInjector;
  final OrderDeliveryWayActivity activity;
  /**
   * Used only by castParam, with positions 0 and 0 for doClick and onDeliveryWaySelect.
   */
  final ButterKnife.Finder finder;

  OrderDeliveryWayOtherClick(OrderDeliveryWayActivity$$ViewInjector viewInjector, OrderDeliveryWayActivity activity, ButterKnife.Finder finder) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
    this.finder = finder;
  }

  /**
   * The bound view must itself be a CheckBox, or castParam throws on the first click. The handler
   * receives that box.
   */
  @Override public void doClick(View view) {
    activity.onDeliveryWaySelect((CheckBox) finder.castParam(view, "doClick", 0, "onDeliveryWaySelect", 0));
  }
}
