/*
 * Forwards every check change of one tag box on the product tag screen to onTagChanged. The
 * handler is shared by all the tag listeners, which are not debounced.
 */
package com.dormelin.hohoda.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;

/**
 * Another tag box wired to onTagChanged; isChecked is ignored because the handler reads the box
 * state directly.
 */
class ProductTagDitangCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final MyProductTagActivity$$ViewInjector injector;
  final MyProductTagActivity activity;
  /**
   * Used only by castParam, with positions 0 and 0 for onCheckedChanged and onTagChanged.
   */
  final Finder finder;

  ProductTagDitangCheckedChangeListener(MyProductTagActivity$$ViewInjector injector, MyProductTagActivity activity, Finder finder) {
    this.injector = injector;
    this.activity = activity;
    this.finder = finder;
  }

  @Override public void onCheckedChanged(
    CompoundButton button,
    boolean isChecked
  ) {
    // castParam fails with a message naming both methods if the button is not a CheckBox.
    activity.onTagChanged(
      finder.<CheckBox>castParam(button, "onCheckedChanged", 0, "onTagChanged", 0)
    );
  }
}
