/*
 * Sends each check change of an order detail tab to onTabSelected, with no debouncing. Both tab
 * listeners of the order detail activity call the same handler.
 */
package com.dormelin.hohoda.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class OrderMyOrderDetailTabCheckChange implements CompoundButton.OnCheckedChangeListener {
  final OrderMyOrderDetailActivity$$ViewInjector viewInjector;
  final OrderMyOrderDetailActivity activity;
  /**
   * Used only by castParam, which builds the failure message naming onCheckedChanged and
   * onTabSelected.
   */
  final ButterKnife.Finder finder;

  OrderMyOrderDetailTabCheckChange(OrderMyOrderDetailActivity$$ViewInjector viewInjector, OrderMyOrderDetailActivity activity, ButterKnife.Finder finder) {
    this.viewInjector = viewInjector;
    this.activity = activity;
    this.finder = finder;
  }

  /**
   * Identical to OrderMyOrderStatusTabCheckChange. castParam throws unless the button is a RadioButton,
   * and isChecked is never forwarded.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onTabSelected((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "onTabSelected", 0));
  }
}
