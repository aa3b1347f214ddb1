/*
 * Passes every check change of the staple-food box on shop management to
 * onStapleFoodStatusChanged. Check listeners are not debounced, so each change reaches the
 * handler.
 */
package com.dormelin.hohoda.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class MyShopRiceCheckChange implements CompoundButton.OnCheckedChangeListener {
  final MyShopManagementActivity$$ViewInjector viewInjector;
  final MyShopManagementActivity activity;
  /**
   * Used only by castParam, with positions 0 and 0 for onCheckedChanged and
   * onStapleFoodStatusChanged.
   */
  final ButterKnife.Finder finder;

  MyShopRiceCheckChange(MyShopManagementActivity$$ViewInjector viewInjector, MyShopManagementActivity activity, ButterKnife.Finder finder) {
    this.viewInjector = viewInjector;
    this.activity = activity;
    this.finder = finder;
  }

  /**
   * The button must be a CheckBox or castParam throws, naming both methods. isChecked is dropped,
   * so the handler reads the state itself.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onStapleFoodStatusChanged((CheckBox) finder.castParam(button, "onCheckedChanged", 0, "onStapleFoodStatusChanged", 0));
  }
}
