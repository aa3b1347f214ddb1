/*
 * Opens the area input from the validation apply screen on a debounced icon tap.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyValidationApplyAreaIconClick extends DebouncingOnClickListener {
  final MyValidationApplyActivity$$ViewInjector viewInjector;
  final MyValidationApplyActivity activity;

  MyValidationApplyAreaIconClick(MyValidationApplyActivity$$ViewInjector viewInjector, MyValidationApplyActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  /**
   * Same action as MyValidationApplyAreaTextClick; change both together if the area input entry
   * point changes.
   */
  @Override public void doClick(View view) {
    // The tapped view is not forwarded; navigateToShopAreaInput takes no arguments.
    activity.navigateToShopAreaInput();
  }
}
