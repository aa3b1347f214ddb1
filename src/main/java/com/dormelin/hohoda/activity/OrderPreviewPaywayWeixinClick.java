/*
 * Forwards a debounced tap on this pay-way box to onPaywaySelect, the handler it shares with the
 * offline box. The handler tells them apart by the CheckBox it receives.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class OrderPreviewPaywayWeixinClick extends DebouncingOnClickListener {
  final OrderPreviewActivity$$ViewInjector viewInjector;
  final OrderPreviewActivity activity;
  /**
   * Used only by castParam, with positions 0 and 0 for doClick and onPaywaySelect.
   */
  final ButterKnife.Finder finder;

  OrderPreviewPaywayWeixinClick(OrderPreviewActivity$$ViewInjector viewInjector, OrderPreviewActivity activity, ButterKnife.Finder finder) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
    this.finder = finder;
  }

  /**
   * Same handler as OrderPreviewPaywayOfflineClick. The bound view must itself be a CheckBox, or
   * the click throws.
   */
  @Override public void doClick(View view) {
    activity.onPaywaySelect((CheckBox) finder.castParam(view, "doClick", 0, "onPaywaySelect", 0));
  }
}
