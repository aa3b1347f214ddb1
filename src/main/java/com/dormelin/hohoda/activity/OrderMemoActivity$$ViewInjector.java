/*
 * Binds the comment field of an OrderMemoActivity and sends clicks on the confirm button to
 * onButtonCommentConfirmClick, which takes no arguments. No field holds the button, so reset
 * clears only etComment.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class OrderMemoActivity$$ViewInjector<T extends OrderMemoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_order_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_order_comment, "field 'etComment'");
    // The confirm button must exist in the layout, or this lookup fails.
    view = finder.findRequiredView(source, R.id.btn_order_comment_confirm, "method 'onButtonCommentConfirmClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onButtonCommentConfirmClick(
          );
        }
      });
  }

  @Override public void reset(T target) {
    target.etComment = null;
  }
}
