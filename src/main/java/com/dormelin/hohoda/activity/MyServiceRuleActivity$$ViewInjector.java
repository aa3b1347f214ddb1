/*
 * Binds MyServiceRuleActivity's web view field through ButterKnife's Finder and clears it again in
 * reset; the lookup fails if the id is missing from the layout.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class MyServiceRuleActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.MyServiceRuleActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_my_settings_service, "field 'wvService'");
    target.wvService = finder.castView(view, R.id.wv_my_settings_service, "field 'wvService'");
  }

  @Override public void reset(T target) {
    target.wvService = null;
  }
}
