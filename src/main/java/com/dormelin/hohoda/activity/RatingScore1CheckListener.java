/*
 * Forwards debounced clicks on a rating checkbox to
 * OrderProductCommentDetailActivity.onRatingChanged. The five RatingScore listeners differ only in
 * class name, so onRatingChanged has to tell the scores apart from the CheckBox it receives.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on a rating checkbox. castParam hands the clicked view over as a CheckBox and
 * fails if the view is another type.
 */
class RatingScore1CheckListener extends DebouncingOnClickListener {

    final OrderProductCommentDetailActivity$$ViewInjector injector;
    final OrderProductCommentDetailActivity activity;
    final ButterKnife.Finder finder;

    RatingScore1CheckListener(OrderProductCommentDetailActivity$$ViewInjector injector, OrderProductCommentDetailActivity activity, ButterKnife.Finder finder) {
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }

    /**
     * DebouncingOnClickListener calls doClick instead of onClick and drops taps that follow the
     * previous one too closely.
     */
    @Override
    public void doClick(View view) {
        activity.onRatingChanged(finder.<CheckBox>castParam(view, "doClick", 0, "onRatingChanged", 0));
    }
}
