/*
 * Binds the registration screen's verify-code button and its phone, password and verify-code
 * fields to the activity. It also routes clicks on the verify-code and register buttons to the
 * activity's handlers through debouncing listeners. The verify-code button is both a field and a
 * click target, so one lookup serves both. Each handler receives the clicked view cast to Button.
 * reset nulls the four fields and leaves the listeners in place.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

// Generated code from Butter Knife. Do not modify!
public class RegisterActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.RegisterActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so a missing id reports both
    // uses.
    view = finder.findRequiredView(source, R.id.btn_verifyCode, "field 'mButtonVerifyCode' and method 'onVerifyCodeButtonClick'");
    target.mButtonVerifyCode = finder.castView(view, R.id.btn_verifyCode, "field 'mButtonVerifyCode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // castParam casts the clicked view to Button for the handler's first parameter and
          // throws if it is some other type.
          target.onVerifyCodeButtonClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onVerifyCodeButtonClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.edit_phone_register, "field 'mEditPhone'");
    target.mEditPhone = finder.castView(view, R.id.edit_phone_register, "field 'mEditPhone'");
    view = finder.findRequiredView(source, R.id.edit_password_register, "field 'mEditPassword'");
    target.mEditPassword = finder.castView(view, R.id.edit_password_register, "field 'mEditPassword'");
    view = finder.findRequiredView(source, R.id.edit_verifyCode, "field 'mEditVerifyCode'");
    target.mEditVerifyCode = finder.castView(view, R.id.edit_verifyCode, "field 'mEditVerifyCode'");
    // Only a listener is attached here, because the register button has no field.
    view = finder.findRequiredView(source, R.id.btn_registerButton, "method 'onRegisterButtonClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRegisterButtonClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onRegisterButtonClick", 0));
        }
      });
  }

  @Override public void reset(T target) {
    target.mButtonVerifyCode = null;
    target.mEditPhone = null;
    target.mEditPassword = null;
    target.mEditVerifyCode = null;
  }
}
