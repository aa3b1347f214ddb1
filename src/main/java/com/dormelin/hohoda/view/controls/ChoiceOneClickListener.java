/*
 * Debounced click listener the injector sets on the first choice button; each click it passes on
 * calls onChoiceOneClick on the dialog given at construction.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoiceOneClickListener extends DebouncingOnClickListener {
  final ChoiceDialog$$ViewInjector injector;
  final ChoiceDialog target;

  ChoiceOneClickListener(ChoiceDialog$$ViewInjector injector, ChoiceDialog target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onChoiceOneClick();
  }
}
