/*
 * Binds the two delivery check boxes of an OrderDeliveryWayActivity to its cbSelf and cbOther
 * fields. A click on either box goes to the same onDeliveryWaySelect, which tells the boxes apart
 * by identity. inject needs a view tree that holds both IDs, and reset clears the two fields
 * again.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class OrderDeliveryWayActivity$$ViewInjector<T extends OrderDeliveryWayActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the ID is absent from source, so the
    // layout must contain both boxes.
    view = finder.findRequiredView(source, R.id.cb_order_delivery_self, "field 'cbSelf' and method 'onDeliveryWaySelect'");
    target.cbSelf = finder.castView(view, R.id.cb_order_delivery_self, "field 'cbSelf'");
    // The debouncing listener drops a click that follows another too closely. It casts the clicked
    // view to CheckBox before handing it on.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDeliveryWaySelect(
            finder.<android.widget.CheckBox>castParam(p0, "onClick", 0, "onDeliveryWaySelect", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.cb_order_delivery_other, "field 'cbOther' and method 'onDeliveryWaySelect'");
    target.cbOther = finder.castView(view, R.id.cb_order_delivery_other, "field 'cbOther'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDeliveryWaySelect(
            finder.<android.widget.CheckBox>castParam(p0, "onClick", 0, "onDeliveryWaySelect", 0)
          );
        }
      });
  }

  @Override public void reset(T target) {
    target.cbSelf = null;
    target.cbOther = null;
  }
}
