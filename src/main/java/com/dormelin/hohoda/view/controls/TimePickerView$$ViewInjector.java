/*
 * Binds TimePickerView's date and time wheels and its close and confirm text views, and sets
 * debounced listeners on the two text views that call onCloseClick and onConfirmClick.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class TimePickerView$$ViewInjector<T extends TimePickerView> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // The wheels are cast to WheelView; a view of another type at these ids makes castView fail.
    view = finder.findRequiredView(source, R.id.wv_date, "field 'mViewDate'");
    target.mViewDate = finder.castView(view, R.id.wv_date, "field 'mViewDate'");
    view = finder.findRequiredView(source, R.id.wv_time, "field 'mViewTime'");
    target.mViewTime = finder.castView(view, R.id.wv_time, "field 'mViewTime'");
    view = finder.findRequiredView(source, R.id.tv_close_wheel, "field 'tvClose' and method 'onCloseClick'");
    target.tvClose = finder.castView(view, R.id.tv_close_wheel, "field 'tvClose'");
    view.setOnClickListener(new TimePickerCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_confirm_wheel, "field 'tvConfirm' and method 'onConfirmClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm_wheel, "field 'tvConfirm'");
    view.setOnClickListener(new TimePickerConfirmClickListener(this, target));
  }

  /**
   * Clears the four fields; the two click listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.mViewDate = null;
    target.mViewTime = null;
    target.tvClose = null;
    target.tvConfirm = null;
  }
}
