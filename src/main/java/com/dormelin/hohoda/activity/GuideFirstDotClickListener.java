/*
 * Sends a debounced tap on a guide dot to GuideActivity.onDotClick, typed as the tapped ImageView.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class GuideFirstDotClickListener extends DebouncingOnClickListener {
  final GuideActivity$$ViewInjector viewInjector;
  final GuideActivity activity;
  /**
   * Supplies castParam, whose 0 and 0 arguments mark the view as the first parameter of both
   * doClick and onDotClick.
   */
  final ButterKnife.Finder finder;

  GuideFirstDotClickListener(GuideActivity$$ViewInjector viewInjector, GuideActivity activity, ButterKnife.Finder finder) {
    super();
    this.viewInjector = viewInjector;
    this.activity = activity;
    this.finder = finder;
  }

  /**
   * The clicked view must be an ImageView or castParam throws. onDotClick receives the dot itself,
   * not a position.
   */
  @Override public void doClick(View view) {
    activity.onDotClick((ImageView) finder.castParam(view, "doClick", 0, "onDotClick", 0));
  }
}
