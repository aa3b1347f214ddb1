/*
 * Binds MyShopIntroductionActivity's introduction text field and attaches a debouncing click
 * listener to the save button that calls saveShopIntroduction. The button gets no field, so reset
 * clears only the text field, and a missing id fails the required lookup.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormelin.hohoda.R;

public class MyShopIntroductionActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.MyShopIntroductionActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_shop_introduction, "field 'mEditTextIntroduction'");
    target.mEditTextIntroduction = finder.castView(view, R.id.et_shop_introduction, "field 'mEditTextIntroduction'");
    view = finder.findRequiredView(source, R.id.btn_shop_introduction, "method 'saveShopIntroduction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.saveShopIntroduction();
        }
      });
  }

  @Override public void reset(T target) {
    target.mEditTextIntroduction = null;
  }
}
