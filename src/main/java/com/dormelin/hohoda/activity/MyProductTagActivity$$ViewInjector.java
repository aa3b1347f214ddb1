/*
 * Binds MyProductTagActivity's five tag check boxes and its save button from the source view tree
 * through ButterKnife's Finder. Each check box is stored in its field and given a checked-change
 * listener that forwards to onTagChanged. The save button only gets a click listener that calls
 * onTagSave. reset clears the five check box fields, and inject must run after the layout is set,
 * since every lookup here is required.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormelin.hohoda.R;

public class MyProductTagActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.MyProductTagActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout, so every
    // tag id must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.cb_product_tag_sushi, "field 'cbSuShi' and method 'onTagChanged'");
    target.cbSuShi = finder.castView(view, R.id.cb_product_tag_sushi, "field 'cbSuShi'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // The boolean p1 is dropped because onTagChanged reads isChecked() from the check box
          // itself; castParam casts the CompoundButton to CheckBox and names both methods in its
          // error if the view is some other type.
          target.onTagChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onTagChanged", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cb_product_tag_ditang, "field 'cbDitang' and method 'onTagChanged'");
    target.cbDitang = finder.castView(view, R.id.cb_product_tag_ditang, "field 'cbDitang'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onTagChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onTagChanged", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cb_product_tag_dizhifang, "field 'cbDizhifang' and method 'onTagChanged'");
    target.cbDizhifang = finder.castView(view, R.id.cb_product_tag_dizhifang, "field 'cbDizhifang'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onTagChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onTagChanged", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cb_product_tag_south, "field 'cbSouth' and method 'onTagChanged'");
    target.cbSouth = finder.castView(view, R.id.cb_product_tag_south, "field 'cbSouth'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onTagChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onTagChanged", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.cb_product_tag_north, "field 'cbNorth' and method 'onTagChanged'");
    target.cbNorth = finder.castView(view, R.id.cb_product_tag_north, "field 'cbNorth'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onTagChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onTagChanged", 0));
        }
      });
    // The save button is looked up for its listener only and no field holds it, which is why reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_product_tag_save, "method 'onTagSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTagSave();
        }
      });
  }

  /**
   * Only the field references are dropped; the listeners set in inject stay attached to the views.
   */
  @Override public void reset(T target) {
    target.cbSuShi = null;
    target.cbDitang = null;
    target.cbDizhifang = null;
    target.cbSouth = null;
    target.cbNorth = null;
  }
}
