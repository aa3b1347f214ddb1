/*
 * Connects LoginActivity's layout to its fields and click handlers. inject looks up the phone
 * input, the password input and the reset-password layout by id and stores them on the activity.
 * It then attaches one debouncing click listener to each clickable view; each listener keeps the
 * activity and forwards to its handler. reset sets the three view fields back to null, but the
 * listeners stay attached to the views.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormelin.hohoda.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is not in the inflated
    // layout, so the layout must contain every id used here.
    target.mEditTextMobilePhone = finder.castView((View) finder.findRequiredView(source, R.id.edit_mobile_phone, "field 'mEditTextMobilePhone'"), R.id.edit_mobile_phone, "field 'mEditTextMobilePhone'");
    target.mEditTextPassword = finder.castView((View) finder.findRequiredView(source, R.id.edit_password, "field 'mEditTextPassword'"), R.id.edit_password, "field 'mEditTextPassword'");
      View view;
      // One lookup serves both the field and the click listener, so the reset-password layout
      // needs only one id.
      view = (View) finder.findRequiredView(source, R.id.layout_forget, "field 'mResetPasswordLayout' and method 'onResetPasswordClick'");
      target.mResetPasswordLayout = finder.castView(view, R.id.layout_forget, "field 'mResetPasswordLayout'");
      view.setOnClickListener(new LoginResetPasswordClickListener(target));
      ((View) finder.findRequiredView(source, R.id.btn_RegisterLeft, "method 'onRegisterButtonClick'")).setOnClickListener(new LoginRegisterClickListener(target));
      ((View) finder.findRequiredView(source, R.id.btn_LoginRight, "method 'onLoginButtonClick'")).setOnClickListener(new LoginButtonClickListener(target, finder));
  }

    /**
     * Only the three view fields are cleared; the click listeners and their reference to the
     * activity stay on the views.
     */
    @Override public void reset(T target) {
        target.mEditTextMobilePhone = null;
        target.mEditTextPassword = null;
        target.mResetPasswordLayout = null;
    }

    /**
     * Each listener extends the debouncing base class, which drops a rapid repeat click before the
     * handler runs again.
     */
    private class LoginRegisterClickListener extends DebouncingOnClickListener {
        private final T target;
        LoginRegisterClickListener(T target) {
            this.target = target;
        }

        @Override
        public void doClick(View v) {
            target.onRegisterButtonClick();
        }
    }

    private class LoginResetPasswordClickListener extends DebouncingOnClickListener {
        private final T target;
        LoginResetPasswordClickListener(T target) {
            this.target = target;
        }

        @Override
        public void doClick(View v) {
            target.onResetPasswordClick();
        }
    }

    private class LoginButtonClickListener extends DebouncingOnClickListener {
        private final T target;
        LoginButtonClickListener(T target, ButterKnife.Finder finder) {
            this.target = target;
        }

        @Override
        public void doClick(View v) {
            // The clicked view is cast to Button, so the view with id btn_LoginRight must be a
            // Button or the click throws ClassCastException.
            target.onLoginButtonClick((Button) v);
        }
    }

}
