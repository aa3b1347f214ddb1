/*
 * Binds the three password inputs of the change-password screen to an activity instance and sends
 * confirm button clicks to onConfirmButtonClick. inject throws if any id is missing from the
 * layout; reset nulls the three input fields.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class MyChangePasswordActivity$$ViewInjector<T extends MyChangePasswordActivity> implements Injector<T> {

  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_current_password, "field 'etOldPassword'");
    target.etOldPassword = finder.castView(view, R.id.et_current_password, "field 'etOldPassword'");
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmNewPassword'");
    target.etConfirmNewPassword = finder.castView(view, R.id.et_confirm_password, "field 'etConfirmNewPassword'");
    // The confirm button only gets a listener and is never stored in a field, so reset has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.btn_confirm_change_password, "method 'onConfirmButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(android.view.View p0) {
          target.onConfirmButtonClick();
        }
      }
    );
  }

  @Override
  public void reset(T target) {
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmNewPassword = null;
  }
}
