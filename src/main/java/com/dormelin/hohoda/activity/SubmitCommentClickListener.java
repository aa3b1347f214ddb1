/*
 * Click binding for the comment detail's submit button; DebouncingOnClickListener filters taps
 * that come in quick succession, and each accepted tap calls submitComment on the comment detail
 * activity.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitCommentClickListener extends DebouncingOnClickListener {

    final OrderProductCommentDetailActivity$$ViewInjector injector;
    final OrderProductCommentDetailActivity activity;

    SubmitCommentClickListener(OrderProductCommentDetailActivity$$ViewInjector injector, OrderProductCommentDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submitComment();
    }
}
