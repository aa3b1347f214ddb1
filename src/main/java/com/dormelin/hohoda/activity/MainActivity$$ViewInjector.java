/*
 * Binds MainActivity's three tab radio buttons to its fields and sends every checked-state change
 * of any of them to onTabCheckedChanged. The listener passes only the button, not the new state,
 * so the handler must read isChecked itself. A change from checked to unchecked calls it too.
 * reset clears the three fields but leaves the listeners attached.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is cast to CompoundButton and then to RadioButton, so each tab id must belong to a
    // RadioButton.
    view = (View) finder.findRequiredView(source, R.id.btn_search_menu, "field 'mRadioButtonSearch' and method 'onTabCheckedChanged'");
    target.mRadioButtonSearch = finder.castView(view, R.id.btn_search_menu, "field 'mRadioButtonSearch'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
          target.onTabCheckedChanged((RadioButton) button);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_order_menu, "field 'mRadioButtonOrder' and method 'onTabCheckedChanged'");
    target.mRadioButtonOrder = finder.castView(view, R.id.btn_order_menu, "field 'mRadioButtonOrder'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
          target.onTabCheckedChanged((RadioButton) button);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_my_menu, "field 'mRadioButtonMy' and method 'onTabCheckedChanged'");
    target.mRadioButtonMy = finder.castView(view, R.id.btn_my_menu, "field 'mRadioButtonMy'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
          target.onTabCheckedChanged((RadioButton) button);
        }
      });
  }

  @Override public void reset(T target) {
    target.mRadioButtonSearch = null;
    target.mRadioButtonOrder = null;
    target.mRadioButtonMy = null;
  }

}
