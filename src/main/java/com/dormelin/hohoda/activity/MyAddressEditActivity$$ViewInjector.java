/*
 * Binds the address edit screen's views to the fields of an activity instance and attaches the
 * click and check listeners that forward to its handler methods. inject looks up each view by id
 * in source, casts it to the field's type and stores it in target. reset clears the same fields
 * afterwards. Every lookup is required, so a layout missing any of these ids makes inject throw
 * instead of leaving a field null.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class MyAddressEditActivity$$ViewInjector<T extends MyAddressEditActivity> implements Injector<T> {

  /**
   * The views are bound in layout order. The view for a field that also has a handler is reused,
   * so the same view instance gets the listener.
   */
  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_userName_new_address, "field 'mEditTextUserName'");
    target.mEditTextUserName = finder.castView(view, R.id.et_userName_new_address, "field 'mEditTextUserName'");
    view = finder.findRequiredView(source, R.id.et_mobile_new_address, "field 'mEditTextMobile'");
    target.mEditTextMobile = finder.castView(view, R.id.et_mobile_new_address, "field 'mEditTextMobile'");
    view = finder.findRequiredView(source, R.id.et_detail_new_address, "field 'mEditTextDetail'");
    target.mEditTextDetail = finder.castView(view, R.id.et_detail_new_address, "field 'mEditTextDetail'");
    // The check box serves as both a field and an event source. Every checked-state change calls
    // onDefaultStatusChanged with the box itself, including changes made in code by setChecked.
    view = finder.findRequiredView(source, R.id.cb_add_common_address, "field 'mCheckBoxAddCommon' and method 'onDefaultStatusChanged'");
    target.mCheckBoxAddCommon = finder.castView(view, R.id.cb_add_common_address, "field 'mCheckBoxAddCommon'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onDefaultStatusChanged((CheckBox) p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.btn_save_new_address, "field 'mBtnSave' and method 'onSaveButtonClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save_new_address, "field 'mBtnSave'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(android.view.View p0) {
          target.onSaveButtonClick();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.ll_receiver_address, "field 'mRLAddress'");
    target.mRLAddress = finder.castView(view, R.id.ll_receiver_address, "field 'mRLAddress'");
    // The area text calls onAddressClick when clicked, so tapping it opens the same search as the
    // arrow icon below.
    view = finder.findRequiredView(source, R.id.tv_receiver_area, "field 'mTextViewArea' and method 'onAddressClick'");
    target.mTextViewArea = finder.castView(view, R.id.tv_receiver_area, "field 'mTextViewArea'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(android.view.View p0) {
          target.onAddressClick();
        }
      }
    );
    // The arrow icon only gets a listener and is not stored in any field, which is why reset does
    // not mention it.
    view = finder.findRequiredView(source, R.id.img_down, "method 'onAddressClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(android.view.View p0) {
          target.onAddressClick();
        }
      }
    );
  }

  /**
   * Only the stored fields are cleared; the listeners attached in inject stay on the views.
   */
  @Override
  public void reset(T target) {
    target.mEditTextUserName = null;
    target.mEditTextMobile = null;
    target.mEditTextDetail = null;
    target.mCheckBoxAddCommon = null;
    target.mBtnSave = null;
    target.mRLAddress = null;
    target.mTextViewArea = null;
  }
}
