/*
 * Passes check changes of the delivery box to MyShopManagementActivity.onDeliveryChanged, handing
 * over the box itself.
 */
package com.dormelin.hohoda.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class MyShopDeliveryCheckChange implements CompoundButton.OnCheckedChangeListener {
  final MyShopManagementActivity$$ViewInjector viewInjector;
  final MyShopManagementActivity activity;
  final ButterKnife.Finder finder;

  MyShopDeliveryCheckChange(MyShopManagementActivity$$ViewInjector viewInjector, MyShopManagementActivity activity, ButterKnife.Finder finder) {
    this.viewInjector = viewInjector;
    this.activity = activity;
    this.finder = finder;
  }

  /**
   * isChecked is not forwarded, so the handler must read the box's state itself; castParam casts
   * the sender to CheckBox and throws if it is another kind of button.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onDeliveryChanged((CheckBox) finder.castParam(button, "onCheckedChanged", 0, "onDeliveryChanged", 0));
  }
}
