/*
 * Binds MyShopNameInputActivity's shop-name EditText and gives the save button a click listener,
 * then nulls the field again on reset. Finder looks each id up in the source and throws with the
 * quoted description if the view is missing or of the wrong type.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class MyShopNameInputActivity$$ViewInjector<T extends MyShopNameInputActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_shop_name, "field 'mEditTextShopName'");
    target.mEditTextShopName = finder.castView(view, R.id.et_shop_name, "field 'mEditTextShopName'");
    view = finder.findRequiredView(source, R.id.btn_shop_name, "method 'saveShopName'");
    view.setOnClickListener(
      new MyShopNameSaveClick(this, target)
    );
  }

  @Override public void reset(T target) {
    target.mEditTextShopName = null;
  }
}
