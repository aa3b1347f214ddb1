/*
 * Calls MyValidationApplyActivity.applySubmit on a tap; the debouncing base class drops taps until
 * its posted re-enable runs, so a quick double tap submits the application only once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyValidationApplySubmitClick extends DebouncingOnClickListener {
  final MyValidationApplyActivity$$ViewInjector viewInjector;
  final MyValidationApplyActivity activity;

  MyValidationApplySubmitClick(MyValidationApplyActivity$$ViewInjector viewInjector, MyValidationApplyActivity activity) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.applySubmit();
  }
}
