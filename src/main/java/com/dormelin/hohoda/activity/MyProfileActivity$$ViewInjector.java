/*
 * Binds MyProfileActivity's avatar image, gender and phone text views, nickname field and save
 * button through ButterKnife's Finder, and attaches debouncing click listeners. The save button is
 * both stored and wired to onButtonSaveClick. The password, gender and avatar rows are looked up
 * only so listeners calling their handlers can be attached. reset clears the five stored fields
 * and leaves every listener in place.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormelin.hohoda.R;

public class MyProfileActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.MyProfileActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with its quoted description if the id is missing from the
    // layout, so all eight ids must be present.
    view = finder.findRequiredView(source, R.id.im_avatar, "field 'mImageAvatar'");
    target.mImageAvatar = finder.castView(view, R.id.im_avatar, "field 'mImageAvatar'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'mTextViewGender'");
    target.mTextViewGender = finder.castView(view, R.id.tv_gender, "field 'mTextViewGender'");
    view = finder.findRequiredView(source, R.id.tv_mobile_phone, "field 'mTextViewMobilephone'");
    target.mTextViewMobilephone = finder.castView(view, R.id.tv_mobile_phone, "field 'mTextViewMobilephone'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'mEditTextNickname'");
    target.mEditTextNickname = finder.castView(view, R.id.et_nickname, "field 'mEditTextNickname'");
    view = finder.findRequiredView(source, R.id.btn_save_profile, "field 'mButtonSave' and method 'onButtonSaveClick'");
    // castView casts to the field's declared type, so btn_save_profile must be a Button in the
    // layout.
    target.mButtonSave = finder.castView(view, R.id.btn_save_profile, "field 'mButtonSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onButtonSaveClick();
        }
      });
    // The three row layouts get no field, only a listener, so reset has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.rl_set_password, "method 'onLayoutSetPasswordClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLayoutSetPasswordClick();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_set_gender, "method 'onLayoutSetGenderClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLayoutSetGenderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_set_avatar, "method 'onLayoutSetAvatarClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLayoutSetAvatarClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.mImageAvatar = null;
    target.mTextViewGender = null;
    target.mTextViewMobilephone = null;
    target.mEditTextNickname = null;
    target.mButtonSave = null;
  }
}
