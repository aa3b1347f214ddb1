/*
 * Binds the filter popup's OK control to onFilterOk. DebouncingOnClickListener ignores taps that
 * arrive in quick succession, so a double tap confirms once.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarding to onFilterOk, which dismisses the popup and then reports the
 * checked filters.
 */
class FilterOkClickListener extends DebouncingOnClickListener {
  final SearchFilterPopup$$ViewInjector injector;
  final SearchFilterPopup target;

  FilterOkClickListener(SearchFilterPopup$$ViewInjector injector, SearchFilterPopup target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onFilterOk();
  }
}
