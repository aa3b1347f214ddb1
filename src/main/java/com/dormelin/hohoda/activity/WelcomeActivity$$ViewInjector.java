/*
 * Wires WelcomeActivity's login and explore buttons to its handlers through debouncing click
 * listeners. Both lookups are required, so a layout missing either id fails inject. reset is empty
 * because no view fields are stored.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class WelcomeActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.WelcomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    View.OnClickListener listener;
    view = finder.findRequiredView(source, R.id.btn_LoginButton, "method 'onLoginButtonClick'");
    listener = new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        // castParam hands the clicked view to onLoginButtonClick as a Button, and its error would
        // name both methods.
        target.onLoginButtonClick((Button) finder.castParam(v, "onClick", 0, "onLoginButtonClick", 0));
      }
    };
    view.setOnClickListener(listener);
    view = finder.findRequiredView(source, R.id.btn_explore, "method 'onExploreClick'");
    listener = new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onExploreClick();
      }
    };
    view.setOnClickListener(listener);
  }

  @Override public void reset(T target) {
  }
}
