/*
 * Binds MySettingsActivity's feedback, rules and about rows into fields and gives them debouncing
 * click listeners. The welcome row and the logout button are looked up only for their listeners.
 * Every lookup is required, so a missing id fails injection, and each click calls the matching
 * handler on the target.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormelin.hohoda.R;

public class MySettingsActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.MySettingsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_settings_feedback, "field 'llSettingsFeedback' and method 'onFeedbackClick'");
    target.llSettingsFeedback = finder.castView(view, R.id.ll_settings_feedback, "field 'llSettingsFeedback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFeedbackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_settings_rules, "field 'llSettingsRules' and method 'onRulesClick'");
    target.llSettingsRules = finder.castView(view, R.id.ll_settings_rules, "field 'llSettingsRules'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRulesClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_settings_about, "field 'llSettingsAbout' and method 'onAboutClick'");
    target.llSettingsAbout = finder.castView(view, R.id.ll_settings_about, "field 'llSettingsAbout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAboutClick();
        }
      });
    // These two views have no field, so reset clears only the three row fields.
    view = finder.findRequiredView(source, R.id.ll_settings_welcome, "method 'onWelcomeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onWelcomeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClick'");
    // Debouncing here keeps a quick double tap from calling onLogoutClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLogoutClick();
        }
      });
  }

  /**
   * The click listeners stay attached to the views; only the references held by the activity are
   * cleared.
   */
  @Override public void reset(T target) {
    target.llSettingsFeedback = null;
    target.llSettingsRules = null;
    target.llSettingsAbout = null;
  }
}
