/*
 * Binds a ChoiceDialog's title and two choice buttons from its content view and routes clicks on
 * the two choice buttons to the dialog's handlers; reset undoes the field binding.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class ChoiceDialog$$ViewInjector<T extends ChoiceDialog> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message if the layout lacks the id, so
    // the layout must contain all three buttons.
    view = finder.findRequiredView(source, R.id.btn_choice_one_dialog, "field 'mButtonChoiceOne' and method 'onChoiceOneClick'");
    target.mButtonChoiceOne = finder.castView(view, R.id.btn_choice_one_dialog, "field 'mButtonChoiceOne'");
    view.setOnClickListener(new ChoiceOneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_choice_two_dialog, "field 'mButtonChoiceTwo' and method 'onChoiceTwoClick'");
    target.mButtonChoiceTwo = finder.castView(view, R.id.btn_choice_two_dialog, "field 'mButtonChoiceTwo'");
    view.setOnClickListener(new ChoiceTwoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_title_dialog, "field 'mButtonTitle'");
    target.mButtonTitle = finder.castView(view, R.id.btn_title_dialog, "field 'mButtonTitle'");
  }

  /**
   * Only the fields are cleared; the click listeners set on the views stay in place.
   */
  @Override public void reset(T target) {
    target.mButtonChoiceOne = null;
    target.mButtonChoiceTwo = null;
    target.mButtonTitle = null;
  }
}
