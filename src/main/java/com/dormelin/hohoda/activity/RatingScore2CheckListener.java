/*
 * Sends debounced clicks on one more rating checkbox to onRatingChanged. Its body matches the
 * other RatingScore listeners exactly, so a change to rating handling belongs in the activity
 * rather than here.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * A second rating checkbox with the same handling. castParam checks that the clicked view is a
 * CheckBox before onRatingChanged receives it.
 */
class RatingScore2CheckListener extends DebouncingOnClickListener {

    final OrderProductCommentDetailActivity$$ViewInjector injector;
    final OrderProductCommentDetailActivity activity;
    final ButterKnife.Finder finder;

    RatingScore2CheckListener(OrderProductCommentDetailActivity$$ViewInjector injector, OrderProductCommentDetailActivity activity, ButterKnife.Finder finder) {
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }

    /**
     * Reached through the debouncing base class, so a quick double tap calls onRatingChanged only
     * once.
     */
    @Override
    public void doClick(View view) {
        activity.onRatingChanged(finder.<CheckBox>castParam(view, "doClick", 0, "onRatingChanged", 0));
    }
}
