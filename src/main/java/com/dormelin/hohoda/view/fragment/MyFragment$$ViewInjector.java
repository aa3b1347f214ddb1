/*
 * Connects a MyFragment to its layout. Seven views are looked up by id and stored in the
 * fragment's fields, and seven views get click listeners that call the matching fragment method.
 * The settings button and the shop-management row get both. The profile, address, validation,
 * comment and hotline rows get only a listener and are not stored. reset nulls the seven fields
 * but does not remove any listener.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dormelin.hohoda.R;

public class MyFragment$$ViewInjector<T extends MyFragment> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView fails with its quoted description when the id is missing, so the
   * inflated layout must contain all twelve ids used here.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_settings, "field 'mButtonSettings' and method 'onSettingsClick'");
    target.mButtonSettings = finder.castView(view, R.id.btn_settings, "field 'mButtonSettings'");
    // The anonymous listener can capture target because it is final. The clicked view passed in is
    // ignored, since the fragment methods take no arguments.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
        target.onSettingsClick();
      }
    });
    // The avatar, name and platform-service views are stored as fields only and get no click
    // handling.
    view = finder.findRequiredView(source, R.id.avatar_view, "field 'mImageAvatar'");
    target.mImageAvatar = finder.castView(view, R.id.avatar_view, "field 'mImageAvatar'");
    view = finder.findRequiredView(source, R.id.tv_user_name_my, "field 'mTextViewUserName'");
    target.mTextViewUserName = finder.castView(view, R.id.tv_user_name_my, "field 'mTextViewUserName'");
    view = finder.findRequiredView(source, R.id.im_platform_service, "field 'mImageViewPlatformService'");
    target.mImageViewPlatformService = finder.castView(view, R.id.im_platform_service, "field 'mImageViewPlatformService'");
    // The same view object is stored in the field and given the listener, so the shop row's field
    // and its click target are one view.
    view = finder.findRequiredView(source, R.id.rl_shop_managment, "field 'mRelativeLayoutShopManagment' and method 'onShopManagmentLayoutClick'");
    target.mRelativeLayoutShopManagment = finder.castView(view, R.id.rl_shop_managment, "field 'mRelativeLayoutShopManagment'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
        target.onShopManagmentLayoutClick();
      }
    });
    // The brand-new image and the comment-count button are stored as fields only and get no click
    // handling.
    view = finder.findRequiredView(source, R.id.im_brand_new, "field 'mImageViewBrandNew'");
    target.mImageViewBrandNew = finder.castView(view, R.id.im_brand_new, "field 'mImageViewBrandNew'");
    view = finder.findRequiredView(source, R.id.btn_comment_count, "field 'mButtonCommentCount'");
    target.mButtonCommentCount = finder.castView(view, R.id.btn_comment_count, "field 'mButtonCommentCount'");
    // From here on, each description names only a method: these rows are used just for clicks, and
    // the local view is reused for each lookup.
    view = finder.findRequiredView(source, R.id.rl_profile_management, "method 'onProfileManagementLayoutClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
        target.onProfileManagementLayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address_management, "method 'onAddressManagementLayoutClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
        target.onAddressManagementLayoutClick();
      }
    });
    // The method name is spelled onValidationManagmentLayoutClick, matching the fragment.
    view = finder.findRequiredView(source, R.id.rl_validation_management, "method 'onValidationManagmentLayoutClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
        target.onValidationManagmentLayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_comment_management, "method 'onCommentManagementLayoutClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
        target.onCommentManagementLayoutClick();
      }
    });
    // The last listener; the hotline row calls onCallHotLineLayoutClick, which builds and shows a
    // confirm dialog.
    view = finder.findRequiredView(source, R.id.rl_call_hotline, "method 'onCallHotLineLayoutClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View v
      ) {
        target.onCallHotLineLayoutClick();
      }
    });
  }

  /**
   * Nulls exactly the seven fields that inject assigned, and is reached from
   * MyFragment.onDestroyView through ButterKnife.reset.
   */
  @Override
  public void reset(T target) {
    target.mButtonSettings = null;
    target.mImageAvatar = null;
    target.mTextViewUserName = null;
    target.mImageViewPlatformService = null;
    target.mRelativeLayoutShopManagment = null;
    target.mImageViewBrandNew = null;
    target.mButtonCommentCount = null;
  }
}
