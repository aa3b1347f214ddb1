/*
 * Calls MyShopPhoneInputActivity.saveShopPhone on a tap; taps arriving before the base class's
 * posted re-enable runs are ignored, so a quick double tap saves the phone only once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyShopPhoneSaveClick extends DebouncingOnClickListener {
  final MyShopPhoneInputActivity$$ViewInjector viewInjector;
  final MyShopPhoneInputActivity activity;

  MyShopPhoneSaveClick(MyShopPhoneInputActivity$$ViewInjector viewInjector, MyShopPhoneInputActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.saveShopPhone();
  }
}
