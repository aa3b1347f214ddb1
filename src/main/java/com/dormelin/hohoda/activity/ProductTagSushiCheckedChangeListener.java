/*
 * Forwards checked-state changes of a CompoundButton to MyProductTagActivity.onTagChanged, handing
 * over the toggled button typed as a CheckBox.
 */
package com.dormelin.hohoda.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;

/**
 * Passes the toggled box to the tag handler; the new checked state is read from the box, not
 * isChecked.
 */
class ProductTagSushiCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final MyProductTagActivity$$ViewInjector injector;
  final MyProductTagActivity activity;
  final Finder finder;

  /**
   * All three references are fixed at construction; activity and finder are the ones
   * onCheckedChanged reads.
   */
  ProductTagSushiCheckedChangeListener(MyProductTagActivity$$ViewInjector injector, MyProductTagActivity activity, Finder finder) {
    this.injector = injector;
    this.activity = activity;
    this.finder = finder;
  }

  /**
   * Runs on every toggle, both to checked and to unchecked.
   */
  @Override public void onCheckedChanged(
    CompoundButton button,
    boolean isChecked
  ) {
    // castParam throws with both method names if the button is not a CheckBox, instead of failing
    // with a bare cast error.
    activity.onTagChanged(
      finder.<CheckBox>castParam(button, "onCheckedChanged", 0, "onTagChanged", 0)
    );
  }
}
