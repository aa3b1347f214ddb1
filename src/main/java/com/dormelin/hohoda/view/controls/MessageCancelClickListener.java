/*
 * Debounced click listener the injector sets on MessageDialog's cancel button; each click it
 * passes on calls onCancelButtonClick, which dismisses the dialog.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageCancelClickListener extends DebouncingOnClickListener {
  final MessageDialog$$ViewInjector injector;
  final MessageDialog target;

  MessageCancelClickListener(MessageDialog$$ViewInjector injector, MessageDialog target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onCancelButtonClick();
  }
}
