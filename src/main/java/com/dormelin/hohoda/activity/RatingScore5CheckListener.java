/*
 * Forwards debounced clicks on the last of the five rating checkboxes to
 * OrderProductCommentDetailActivity. Like the others, it reads only activity and finder when a
 * click arrives.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * A fifth rating checkbox. Like the other four, it forwards the clicked view, cast to CheckBox, to
 * onRatingChanged.
 */
class RatingScore5CheckListener extends DebouncingOnClickListener {

    final OrderProductCommentDetailActivity$$ViewInjector injector;
    final OrderProductCommentDetailActivity activity;
    final ButterKnife.Finder finder;

    RatingScore5CheckListener(OrderProductCommentDetailActivity$$ViewInjector injector, OrderProductCommentDetailActivity activity, ButterKnife.Finder finder) {
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }

    /**
     * Called by DebouncingOnClickListener, which drops a tap that follows the last one too
     * closely.
     */
    @Override
    public void doClick(View view) {
        activity.onRatingChanged(finder.<CheckBox>castParam(view, "doClick", 0, "onRatingChanged", 0));
    }
}
