/*
 * Debounced click listener the injector sets on the second choice button; each click it passes on
 * calls onChoiceTwoClick on the dialog given at construction.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoiceTwoClickListener extends DebouncingOnClickListener {
  final ChoiceDialog$$ViewInjector injector;
  final ChoiceDialog target;

  ChoiceTwoClickListener(ChoiceDialog$$ViewInjector injector, ChoiceDialog target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onChoiceTwoClick();
  }
}
