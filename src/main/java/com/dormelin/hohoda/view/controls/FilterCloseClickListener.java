/*
 * Debounced click listener the injector sets on the filter popup's close button; each click it
 * passes on calls onFilterClose, which dismisses the popup and notifies cancel.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterCloseClickListener extends DebouncingOnClickListener {
  final SearchFilterPopup$$ViewInjector injector;
  final SearchFilterPopup target;

  FilterCloseClickListener(SearchFilterPopup$$ViewInjector injector, SearchFilterPopup target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onFilterClose();
  }
}
