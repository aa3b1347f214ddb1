/*
 * Binds the address list screen's new-address button, list view and empty-list hint to an activity
 * instance. Clicks on the button go to onNewAddressButtonClick. inject fills the three fields by
 * id and throws if any id is missing from the layout; reset sets them back to null.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class MyAddressManagementActivity$$ViewInjector<T extends MyAddressManagementActivity> implements Injector<T> {

  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    // The button view is stored and also gets the click listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.btn_address_new, "field 'btnNewAddress' and method 'onNewAddressButtonClick'");
    target.btnNewAddress = finder.castView(view, R.id.btn_address_new, "field 'btnNewAddress'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(android.view.View p0) {
          target.onNewAddressButtonClick();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.rcv_address_list, "field 'rcvAddressView'");
    target.rcvAddressView = finder.castView(view, R.id.rcv_address_list, "field 'rcvAddressView'");
    view = finder.findRequiredView(source, R.id.tv_empty_address_hint, "field 'tvEmptyAddressHint'");
    target.tvEmptyAddressHint = finder.castView(view, R.id.tv_empty_address_hint, "field 'tvEmptyAddressHint'");
  }

  /**
   * Clears the fields only; the button's click listener stays attached.
   */
  @Override
  public void reset(T target) {
    target.btnNewAddress = null;
    target.rcvAddressView = null;
    target.tvEmptyAddressHint = null;
  }
}
