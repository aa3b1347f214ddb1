/*
 * Calls MyShopNameInputActivity.saveShopName on a tap; the debouncing base class ignores taps
 * until its posted re-enable runs, which keeps a double tap from saving twice.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyShopNameSaveClick extends DebouncingOnClickListener {
  final MyShopNameInputActivity$$ViewInjector viewInjector;
  final MyShopNameInputActivity activity;

  MyShopNameSaveClick(MyShopNameInputActivity$$ViewInjector viewInjector, MyShopNameInputActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.saveShopName();
  }
}
