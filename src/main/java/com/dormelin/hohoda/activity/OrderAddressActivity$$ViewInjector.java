/*
 * Binds the address list screen's new-address button, empty-list hint and ListView, giving only
 * the button a click listener. Missing or mistyped views fail immediately with the quoted
 * description, and reset nulls the three fields.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class OrderAddressActivity$$ViewInjector<T extends OrderAddressActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // The new-address button is both stored as btnNewAddress and given its listener, which is
    // described as calling onNewAddressButtonClick.
    view = finder.findRequiredView(source, R.id.btn_order_address_new, "field 'btnNewAddress' and method 'onNewAddressButtonClick'");
    target.btnNewAddress = finder.castView(view, R.id.btn_order_address_new, "field 'btnNewAddress'");
    view.setOnClickListener(
      new OrderAddressNewButtonClick(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_order_empty_address_hint, "field 'tvEmptyAddressHint'");
    target.tvEmptyAddressHint = finder.castView(view, R.id.tv_order_empty_address_hint, "field 'tvEmptyAddressHint'");
    view = finder.findRequiredView(source, R.id.lv_order_address_list, "field 'lvAddressView'");
    target.lvAddressView = finder.castView(view, R.id.lv_order_address_list, "field 'lvAddressView'");
  }

  @Override public void reset(T target) {
    target.btnNewAddress = null;
    target.tvEmptyAddressHint = null;
    target.lvAddressView = null;
  }
}
