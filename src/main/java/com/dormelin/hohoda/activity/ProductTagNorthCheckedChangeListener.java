/*
 * Forwards every check change of one tag box on the product tag screen to onTagChanged, which all
 * the tag listeners share. Every toggle passes through, with no debouncing.
 */
package com.dormelin.hohoda.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;

/**
 * Another tag box bound to the same handler; the box itself tells the handler which tag changed.
 */
class ProductTagNorthCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final MyProductTagActivity$$ViewInjector injector;
  final MyProductTagActivity activity;
  /**
   * Used only by castParam, with positions 0 and 0 for onCheckedChanged and onTagChanged.
   */
  final Finder finder;

  ProductTagNorthCheckedChangeListener(MyProductTagActivity$$ViewInjector injector, MyProductTagActivity activity, Finder finder) {
    this.injector = injector;
    this.activity = activity;
    this.finder = finder;
  }

  @Override public void onCheckedChanged(
    CompoundButton button,
    boolean isChecked
  ) {
    // castParam fails with a message naming onCheckedChanged and onTagChanged if the button is not
    // a CheckBox.
    activity.onTagChanged(
      finder.<CheckBox>castParam(button, "onCheckedChanged", 0, "onTagChanged", 0)
    );
  }
}
