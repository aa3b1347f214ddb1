/*
 * Looks up the phone EditText and the save button in the source, storing the first in the target
 * and giving the second a click listener; reset clears the stored field so the activity no longer
 * holds the view.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class MyShopPhoneInputActivity$$ViewInjector<T extends MyShopPhoneInputActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_shop_phone, "field 'mEditTextPhone'");
    target.mEditTextPhone = finder.castView(view, R.id.et_shop_phone, "field 'mEditTextPhone'");
    view = finder.findRequiredView(source, R.id.btn_shop_phone, "method 'saveShopPhone'");
    view.setOnClickListener(
      new MyShopPhoneSaveClick(this, target)
    );
  }

  @Override public void reset(T target) {
    target.mEditTextPhone = null;
  }
}
