package com.dormelin.hohoda.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class MyShopSteamedBreadCheckChange implements CompoundButton.OnCheckedChangeListener {
  final MyShopManagementActivity$$ViewInjector viewInjector;
  final MyShopManagementActivity activity;
  final ButterKnife.Finder finder;

  MyShopSteamedBreadCheckChange(MyShopManagementActivity$$ViewInjector viewInjector, MyShopManagementActivity activity, ButterKnife.Finder finder) {
    this.viewInjector = viewInjector;
    this.activity = activity;
    this.finder = finder;
  }

  /**
   * Same handler as MyShopRiceCheckChange. isChecked is dropped, so
   * onStapleFoodStatusChanged must read the box itself, and castParam throws on a non-CheckBox.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onStapleFoodStatusChanged((CheckBox) finder.castParam(button, "onCheckedChanged", 0, "onStapleFoodStatusChanged", 0));
  }
}
