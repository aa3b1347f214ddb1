/*
 * Forwards a debounced tap to MyFeedbackActivity.onSubmitClick; the ButterKnife base class drops
 * repeat taps that come before it re-enables, so a quick double tap submits once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSubmitClickListener extends DebouncingOnClickListener {
  final MyFeedbackActivity$$ViewInjector injector;
  final MyFeedbackActivity activity;

  FeedbackSubmitClickListener(MyFeedbackActivity$$ViewInjector injector, MyFeedbackActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onSubmitClick();
  }
}
