/*
 * Binds the reset-password screen's verify-code button and its phone, new-password and verify-code
 * fields to the activity. Debouncing click listeners send taps on the verify-code and reset
 * buttons to the activity's handlers. The verify-code button needs one lookup both as a field and
 * as a click target. Each handler gets the clicked view cast to Button. findRequiredView throws on
 * a missing id, so inject must follow setContentView. reset nulls the four fields only.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

// Generated code from Butter Knife. Do not modify!
public class ResetPasswordActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.ResetPasswordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_verifyCode_forget, "field 'mButtonVerifyCode' and method 'onVerifyCodeButtonClick'");
    target.mButtonVerifyCode = finder.castView(view, R.id.btn_verifyCode_forget, "field 'mButtonVerifyCode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // castParam turns the clicked view into the handler's Button argument and throws if the
          // view is another type.
          target.onVerifyCodeButtonClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onVerifyCodeButtonClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.edit_phone_forget, "field 'mEditPhone'");
    target.mEditPhone = finder.castView(view, R.id.edit_phone_forget, "field 'mEditPhone'");
    view = finder.findRequiredView(source, R.id.edit_password_forget, "field 'mEditPassword'");
    target.mEditPassword = finder.castView(view, R.id.edit_password_forget, "field 'mEditPassword'");
    view = finder.findRequiredView(source, R.id.edit_verifyCode_forget, "field 'mEditVerifyCode'");
    target.mEditVerifyCode = finder.castView(view, R.id.edit_verifyCode_forget, "field 'mEditVerifyCode'");
    // The reset button only gets a listener, because no field holds it.
    view = finder.findRequiredView(source, R.id.btn_reset_forget, "method 'onResetButtonClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onResetButtonClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onResetButtonClick", 0));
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
