/*
 * Binds the validation status screen: a pass and an unpass ImageView for each of four checks (id,
 * kitchen, cooking, shicai), plus the shop management button. Every view is required, so a layout
 * missing any of these ids fails with the quoted description as soon as inject runs. Only the
 * button receives a click listener; the images are stored for the activity to show or hide.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class MyValidationStatusActivity$$ViewInjector<T extends MyValidationStatusActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Lookups run in pairs, pass before unpass, and each castView reads the view returned by the
    // lookup just before it.
    view = finder.findRequiredView(source, R.id.iv_id_pass_validation, "field 'mImageViewIdPass'");
    target.mImageViewIdPass = finder.castView(view, R.id.iv_id_pass_validation, "field 'mImageViewIdPass'");
    view = finder.findRequiredView(source, R.id.iv_id_unpass_validation, "field 'mImageViewIdUnpass'");
    target.mImageViewIdUnpass = finder.castView(view, R.id.iv_id_unpass_validation, "field 'mImageViewIdUnpass'");
    view = finder.findRequiredView(source, R.id.iv_kitchen_pass_validation, "field 'mImageViewKitchenPass'");
    target.mImageViewKitchenPass = finder.castView(view, R.id.iv_kitchen_pass_validation, "field 'mImageViewKitchenPass'");
    view = finder.findRequiredView(source, R.id.iv_kitchen_unpass_validation, "field 'mImageViewKitchenUnpass'");
    target.mImageViewKitchenUnpass = finder.castView(view, R.id.iv_kitchen_unpass_validation, "field 'mImageViewKitchenUnpass'");
    view = finder.findRequiredView(source, R.id.iv_cooking_pass_validation, "field 'mImageViewCookingPass'");
    target.mImageViewCookingPass = finder.castView(view, R.id.iv_cooking_pass_validation, "field 'mImageViewCookingPass'");
    view = finder.findRequiredView(source, R.id.iv_cooking_unpass_validation, "field 'mImageViewCookingUnpass'");
    target.mImageViewCookingUnpass = finder.castView(view, R.id.iv_cooking_unpass_validation, "field 'mImageViewCookingUnpass'");
    view = finder.findRequiredView(source, R.id.iv_shicai_pass_validation, "field 'mImageViewShicaiPass'");
    target.mImageViewShicaiPass = finder.castView(view, R.id.iv_shicai_pass_validation, "field 'mImageViewShicaiPass'");
    view = finder.findRequiredView(source, R.id.iv_shicai_unpass_validation, "field 'mImageViewShicaiUnpass'");
    target.mImageViewShicaiUnpass = finder.castView(view, R.id.iv_shicai_unpass_validation, "field 'mImageViewShicaiUnpass'");
    // The button is both a field and the click target for navigateToShopManagement.
    view = finder.findRequiredView(source, R.id.btn_my_shop_validation_shop_management, "field 'btnShopManagement' and method 'navigateToShopManagement'");
    // Stored as btnShopManagement so the activity can enable, disable and relabel it, which it
    // does in updateValidationState.
    target.btnShopManagement = finder.castView(view, R.id.btn_my_shop_validation_shop_management, "field 'btnShopManagement'");
    view.setOnClickListener(
      new MyValidationStatusShopManagementClick(this, target)
    );
  }

  /**
   * Nulls all nine fields set in inject, so after reset the activity holds no references to the
   * views, and any use of them then fails with a NullPointerException.
   */
  @Override public void reset(T target) {
    target.mImageViewIdPass = null;
    target.mImageViewIdUnpass = null;
    target.mImageViewKitchenPass = null;
    target.mImageViewKitchenUnpass = null;
    target.mImageViewCookingPass = null;
    target.mImageViewCookingUnpass = null;
    target.mImageViewShicaiPass = null;
    target.mImageViewShicaiUnpass = null;
    target.btnShopManagement = null;
  }
}
