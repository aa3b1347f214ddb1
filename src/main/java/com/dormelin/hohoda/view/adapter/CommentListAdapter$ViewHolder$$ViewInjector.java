/*
 * Binds a comment row's views into a CommentListAdapter$ViewHolder and clears them again. inject
 * finds each id in source through the finder, casts the view and stores it in the holder. reset
 * nulls the same six fields.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class CommentListAdapter$ViewHolder$$ViewInjector<T extends CommentListAdapter$ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A scratch variable reused for the name, comment and time lookups, each followed by its cast.
    View view;
    target.ivAvatar = finder.castView((View) finder.findRequiredView(source, R.id.iv_comment_my_item_owner_avatar, "field 'ivAvatar'"), R.id.iv_comment_my_item_owner_avatar, "field 'ivAvatar'");
    view = (View) finder.findRequiredView(source, R.id.tv_comment_my_item_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = finder.castView(view, R.id.tv_comment_my_item_owner_name, "field 'tvOwnerName'");
    view = (View) finder.findRequiredView(source, R.id.tv_comment_my_item_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment_my_item_comment, "field 'tvComment'");
    view = (View) finder.findRequiredView(source, R.id.tv_comment_my_item_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_comment_my_item_time, "field 'tvTime'");
    target.ivProduct = finder.castView((View) finder.findRequiredView(source, R.id.iv_comment_my_item_product, "field 'ivProduct'"), R.id.iv_comment_my_item_product, "field 'ivProduct'");
    // The five score check boxes are listed from score1 to score5; getView relies on this order
    // when it checks the first rating boxes. All five must exist in the layout.
    target.cbScoreList = finder.listOf(
        (CheckBox) finder.findRequiredView(source, R.id.cb_comment_my_item_score1, "field 'cbScoreList'"), 
        (CheckBox) finder.findRequiredView(source, R.id.cb_comment_my_item_score2, "field 'cbScoreList'"), 
        (CheckBox) finder.findRequiredView(source, R.id.cb_comment_my_item_score3, "field 'cbScoreList'"), 
        (CheckBox) finder.findRequiredView(source, R.id.cb_comment_my_item_score4, "field 'cbScoreList'"), 
        (CheckBox) finder.findRequiredView(source, R.id.cb_comment_my_item_score5, "field 'cbScoreList'"));
  }

  /**
   * Clears every field, including the score list, so the holder has to be injected again before
   * getView can use it.
   */
  @Override
  public void reset(T target) {
    target.ivAvatar = null;
    target.tvOwnerName = null;
    target.tvComment = null;
    target.tvTime = null;
    target.ivProduct = null;
    target.cbScoreList = null;
  }
}
