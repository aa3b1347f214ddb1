/*
 * Binds MessageDialog's cancel button and message text view from its content view and makes the
 * cancel button dismiss the dialog through a debounced listener; reset clears both fields but
 * leaves the listener on the view.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class MessageDialog$$ViewInjector<T extends MessageDialog> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_Dialog_CancelButton, "field 'mCancelButton' and method 'onCancelButtonClick'");
    target.mCancelButton = finder.castView(view, R.id.btn_Dialog_CancelButton, "field 'mCancelButton'");
    view.setOnClickListener(new MessageCancelClickListener(this, target));
    // Both views are required; a layout missing either id makes inject fail.
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mMessageTextView'");
    target.mMessageTextView = finder.castView(view, R.id.tv_message, "field 'mMessageTextView'");
  }

  @Override public void reset(T target) {
    target.mCancelButton = null;
    target.mMessageTextView = null;
  }
}
