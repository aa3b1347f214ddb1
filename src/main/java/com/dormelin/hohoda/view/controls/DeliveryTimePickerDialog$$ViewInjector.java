/*
 * Binds DeliveryTimePickerDialog's list field to the layout's list view during ButterKnife.inject
 * and clears it in reset; a layout without that id makes findRequiredView fail with the field
 * named in the message.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class DeliveryTimePickerDialog$$ViewInjector<T extends DeliveryTimePickerDialog> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_order_delivery_time, "field 'lvTime'");
    target.lvTime = finder.castView(view, R.id.lv_order_delivery_time, "field 'lvTime'");
  }

  @Override public void reset(T target) {
    target.lvTime = null;
  }
}
