/*
 * Forwards a debounced tap on the offline pay-way box to onPaywaySelect. The handler is shared
 * with the other pay-way box and tells them apart by the CheckBox it receives.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewPaywayOfflineClick extends DebouncingOnClickListener {
  final OrderPreviewActivity$$ViewInjector viewInjector;
  final OrderPreviewActivity activity;
  /**
   * Used only by castParam, with positions 0 and 0 for both methods.
   */
  final ButterKnife.Finder finder;

  OrderPreviewPaywayOfflineClick(OrderPreviewActivity$$ViewInjector viewInjector, OrderPreviewActivity activity, ButterKnife.Finder finder) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
    this.finder = finder;
  }

  /**
   * castParam throws, naming doClick and onPaywaySelect, unless the clicked view is a CheckBox.
   * The handler gets that box.
   */
  @Override public void doClick(View view) {
    activity.onPaywaySelect((CheckBox) finder.castParam(view, "doClick", 0, "onPaywaySelect", 0));
  }
}
