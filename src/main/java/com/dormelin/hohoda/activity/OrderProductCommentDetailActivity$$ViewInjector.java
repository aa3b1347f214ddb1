/*
 * Binds the product name label, comment field, submit button and five score check boxes of an
 * OrderProductCommentDetailActivity. The submit button calls submitComment, and a click on any
 * score box calls onRatingChanged with that box. The five boxes are also gathered into
 * cbScoreList, and the activity's rating logic relies on that list's order from score1 to score5.
 * reset clears every bound field.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class OrderProductCommentDetailActivity$$ViewInjector<T extends OrderProductCommentDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_product_comment_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_order_product_comment_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.et_order_product_comment, "field 'etProductComment'");
    target.etProductComment = finder.castView(view, R.id.et_order_product_comment, "field 'etProductComment'");
    // The submit button is kept in a field, so the activity can hide it, and it is also wired to
    // submitComment.
    view = finder.findRequiredView(source, R.id.btn_order_product_comment_submit, "field 'btnCommentSubmit' and method 'submitComment'");
    target.btnCommentSubmit = finder.castView(view, R.id.btn_order_product_comment_submit, "field 'btnCommentSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submitComment(
          );
        }
      });
    // Each score box is looked up here for its click listener and again below for the list. Both
    // lookups need the same IDs in the layout.
    view = finder.findRequiredView(source, R.id.cb_order_product_comment_score1, "method 'onRatingChanged'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // The box toggles itself before this listener runs. onRatingChanged then sets all five
        // states from the clicked box's tag.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRatingChanged(
            finder.<android.widget.CheckBox>castParam(p0, "onClick", 0, "onRatingChanged", 0)
          );
        }
      });
    // Same wiring as the first box. Only the ID differs, and the box's tag tells the handler which
    // score it stands for.
    view = finder.findRequiredView(source, R.id.cb_order_product_comment_score2, "method 'onRatingChanged'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRatingChanged(
            finder.<android.widget.CheckBox>castParam(p0, "onClick", 0, "onRatingChanged", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.cb_order_product_comment_score3, "method 'onRatingChanged'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRatingChanged(
            finder.<android.widget.CheckBox>castParam(p0, "onClick", 0, "onRatingChanged", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.cb_order_product_comment_score4, "method 'onRatingChanged'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRatingChanged(
            finder.<android.widget.CheckBox>castParam(p0, "onClick", 0, "onRatingChanged", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.cb_order_product_comment_score5, "method 'onRatingChanged'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRatingChanged(
            finder.<android.widget.CheckBox>castParam(p0, "onClick", 0, "onRatingChanged", 0)
          );
        }
      });
    // The list follows the argument order, so index 0 is score1 and index 4 is score5. The
    // activity checks boxes and counts ratings by these indices.
    target.cbScoreList = ButterKnife.Finder.listOf(
        finder.<android.widget.CheckBox>findRequiredView(source, R.id.cb_order_product_comment_score1, "field 'cbScoreList'"),
        finder.<android.widget.CheckBox>findRequiredView(source, R.id.cb_order_product_comment_score2, "field 'cbScoreList'"),
        finder.<android.widget.CheckBox>findRequiredView(source, R.id.cb_order_product_comment_score3, "field 'cbScoreList'"),
        finder.<android.widget.CheckBox>findRequiredView(source, R.id.cb_order_product_comment_score4, "field 'cbScoreList'"),
        finder.<android.widget.CheckBox>findRequiredView(source, R.id.cb_order_product_comment_score5, "field 'cbScoreList'")
    );
  }

  /**
   * The listeners set in inject stay on the views; only the fields go back to null.
   */
  @Override public void reset(T target) {
    target.tvProductName = null;
    target.etProductComment = null;
    target.btnCommentSubmit = null;
    target.cbScoreList = null;
  }
}
