/*
 * Routes debounced clicks on one of the rating checkboxes to onRatingChanged. All five listeners
 * pass the same method names to castParam, so an error message does not say which score's view was
 * mis-bound.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * A fourth rating checkbox with the same debounced path. A bound view that is not a CheckBox fails
 * in castParam.
 */
class RatingScore4CheckListener extends DebouncingOnClickListener {

    final OrderProductCommentDetailActivity$$ViewInjector injector;
    final OrderProductCommentDetailActivity activity;
    final ButterKnife.Finder finder;

    RatingScore4CheckListener(OrderProductCommentDetailActivity$$ViewInjector injector, OrderProductCommentDetailActivity activity, ButterKnife.Finder finder) {
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }

    /**
     * The debouncing base class filters out rapid repeat taps before this runs.
     */
    @Override
    public void doClick(View view) {
        activity.onRatingChanged(finder.<CheckBox>castParam(view, "doClick", 0, "onRatingChanged", 0));
    }
}
