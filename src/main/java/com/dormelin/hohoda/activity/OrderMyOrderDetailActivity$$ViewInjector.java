/*
 * Binds the two tab radio buttons and the fragment container of an OrderMyOrderDetailActivity.
 * Each button gets a checked-change listener rather than a click listener, so onTabSelected runs
 * both when a button becomes checked and when it becomes unchecked. The new state in p1 is
 * dropped, and the target reads it back from the button. reset clears all three fields.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class OrderMyOrderDetailActivity$$ViewInjector<T extends OrderMyOrderDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_order_my_order_status, "field 'rbStatus' and method 'onTabSelected'");
    target.rbStatus = finder.castView(view, R.id.rb_order_my_order_status, "field 'rbStatus'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        // Runs on every state change of the button. The RadioButton cast of p0 matches the
        // parameter type of onTabSelected.
        @Override public void onCheckedChanged(
          android.widget.CompoundButton p0, boolean p1
        ) {
          target.onTabSelected(
            finder.<android.widget.RadioButton>castParam(p0, "onCheckedChanged", 0, "onTabSelected", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.rb_order_my_order_detail, "field 'rbDetail' and method 'onTabSelected'");
    target.rbDetail = finder.castView(view, R.id.rb_order_my_order_detail, "field 'rbDetail'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          android.widget.CompoundButton p0, boolean p1
        ) {
          target.onTabSelected(
            finder.<android.widget.RadioButton>castParam(p0, "onCheckedChanged", 0, "onTabSelected", 0)
          );
        }
      });
    // The field is declared as a FrameLayout, so the view with this ID must be one.
    view = finder.findRequiredView(source, R.id.fl_order_detail_container, "field 'rlContainer'");
    target.rlContainer = finder.castView(view, R.id.fl_order_detail_container, "field 'rlContainer'");
  }

  @Override public void reset(T target) {
    target.rbStatus = null;
    target.rbDetail = null;
    target.rlContainer = null;
  }
}
