/*
 * Binds the validation form: five input fields, the area picker's arrow image and text, and the
 * submit button. The arrow and the area text each get their own click listener, both described as
 * calling navigateToShopAreaInput. The submit button's listener is described as calling
 * applySubmit.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class MyValidationApplyActivity$$ViewInjector<T extends MyValidationApplyActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name_validation, "field 'mEditTextName'");
    target.mEditTextName = finder.castView(view, R.id.et_name_validation, "field 'mEditTextName'");
    view = finder.findRequiredView(source, R.id.et_contact_validation, "field 'mEditTextContact'");
    target.mEditTextContact = finder.castView(view, R.id.et_contact_validation, "field 'mEditTextContact'");
    view = finder.findRequiredView(source, R.id.img_down_validation, "field 'mImageViewDown' and method 'navigateToShopAreaInput'");
    target.mImageViewDown = finder.castView(view, R.id.img_down_validation, "field 'mImageViewDown'");
    // Each listener is attached right after its castView, before view is reused for the next
    // lookup; attaching it later would put it on the wrong view.
    view.setOnClickListener(
      new MyValidationApplyAreaIconClick(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_area_validation, "field 'mTextViewArea' and method 'navigateToShopAreaInput'");
    target.mTextViewArea = finder.castView(view, R.id.tv_area_validation, "field 'mTextViewArea'");
    view.setOnClickListener(
      new MyValidationApplyAreaTextClick(this, target)
    );
    view = finder.findRequiredView(source, R.id.et_detail_address_validation, "field 'mEditTextAddress'");
    target.mEditTextAddress = finder.castView(view, R.id.et_detail_address_validation, "field 'mEditTextAddress'");
    view = finder.findRequiredView(source, R.id.et_cook_validation, "field 'mEditTextCook'");
    target.mEditTextCook = finder.castView(view, R.id.et_cook_validation, "field 'mEditTextCook'");
    // The submit button is kept as a field as well as given a listener.
    view = finder.findRequiredView(source, R.id.btn_apply_validation, "field 'mButtonApply' and method 'applySubmit'");
    target.mButtonApply = finder.castView(view, R.id.btn_apply_validation, "field 'mButtonApply'");
    view.setOnClickListener(
      new MyValidationApplySubmitClick(this, target)
    );
  }

  /**
   * Clears all seven bound fields, matching the seven assigned in inject.
   */
  @Override public void reset(T target) {
    target.mEditTextName = null;
    target.mEditTextContact = null;
    target.mImageViewDown = null;
    target.mTextViewArea = null;
    target.mEditTextAddress = null;
    target.mEditTextCook = null;
    target.mButtonApply = null;
  }
}
