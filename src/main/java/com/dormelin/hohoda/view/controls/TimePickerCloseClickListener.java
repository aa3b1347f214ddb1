/*
 * Binds TimePickerView's close control to onCloseClick. DebouncingOnClickListener ignores taps
 * arriving in quick succession, so one quick double tap closes once.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimePickerCloseClickListener extends DebouncingOnClickListener {
  final TimePickerView$$ViewInjector injector;
  final TimePickerView target;

  TimePickerCloseClickListener(TimePickerView$$ViewInjector injector, TimePickerView target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onCloseClick();
  }
}
