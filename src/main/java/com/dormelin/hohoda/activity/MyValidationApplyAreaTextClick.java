/*
 * Sends a tap on the area text of the validation apply screen to
 * MyValidationApplyActivity.navigateToShopAreaInput; repeat taps before the base class's posted
 * re-enable runs are ignored.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyValidationApplyAreaTextClick extends DebouncingOnClickListener {
  final MyValidationApplyActivity$$ViewInjector viewInjector;
  final MyValidationApplyActivity activity;

  MyValidationApplyAreaTextClick(MyValidationApplyActivity$$ViewInjector viewInjector, MyValidationApplyActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.navigateToShopAreaInput();
  }
}
