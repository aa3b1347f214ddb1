/*
 * Also bound to the order detail activity's onTabSelected, so this tab and the detail tab share
 * one handler, which tells them apart by the RadioButton.
 */
package com.dormelin.hohoda.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class OrderMyOrderStatusTabCheckChange implements CompoundButton.OnCheckedChangeListener {
  final OrderMyOrderDetailActivity$$ViewInjector viewInjector;
  final OrderMyOrderDetailActivity activity;
  /**
   * Used only by castParam, with positions 0 and 0 for onCheckedChanged and onTabSelected.
   */
  final ButterKnife.Finder finder;

  OrderMyOrderStatusTabCheckChange(OrderMyOrderDetailActivity$$ViewInjector viewInjector, OrderMyOrderDetailActivity activity, ButterKnife.Finder finder) {
    this.viewInjector = viewInjector;
    this.activity = activity;
    this.finder = finder;
  }

  /**
   * Fires when a tab is unchecked as well as checked. onTabSelected gets only the RadioButton and
   * must check its state.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onTabSelected((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "onTabSelected", 0));
  }
}
