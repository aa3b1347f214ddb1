/*
 * Binds the avatar, owner name, comment text and date views of a comment row into a
 * ProductCommentListAdapter$ViewHolder, then collects the five score checkboxes into one list.
 * reset sets all five fields back to null.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dormelin.hohoda.R;

public class ProductCommentListAdapter$ViewHolder$$ViewInjector<T extends ProductCommentListAdapter$ViewHolder> implements ButterKnife.Injector<T> {
	@Override public void inject(final Finder finder, final T target, Object source) {
		View view;
		// Each lookup fails with an error naming the quoted field when the id is not in the
		// layout.
		view = finder.findRequiredView(source, R.id.iv_search_product_comment_item_owner_avatar, "field 'ivAvatar'");
		target.ivAvatar = finder.castView(view, R.id.iv_search_product_comment_item_owner_avatar, "field 'ivAvatar'");
		view = finder.findRequiredView(source, R.id.tv_search_product_comment_item_owner_name, "field 'tvOwnerName'");
		target.tvOwnerName = finder.castView(view, R.id.tv_search_product_comment_item_owner_name, "field 'tvOwnerName'");
		view = finder.findRequiredView(source, R.id.tv_search_product_comment_item_comment, "field 'tvComment'");
		target.tvComment = finder.castView(view, R.id.tv_search_product_comment_item_comment, "field 'tvComment'");
		view = finder.findRequiredView(source, R.id.tv_search_product_comment_item_date, "field 'tvTime'");
		target.tvTime = finder.castView(view, R.id.tv_search_product_comment_item_date, "field 'tvTime'");
		// Finder.listOf keeps the order of its arguments, so index 0 is score1 and index 4 is
		// score5. The adapter's rating loop checks boxes from index 0 upward, so this order
		// decides which boxes are checked.
		target.cbScoreList = Finder.listOf(
				finder.<CheckBox>findRequiredView(source, R.id.cb_search_product_comment_score1, "field 'cbScoreList'"), 
				finder.<CheckBox>findRequiredView(source, R.id.cb_search_product_comment_score2, "field 'cbScoreList'"), 
				finder.<CheckBox>findRequiredView(source, R.id.cb_search_product_comment_score3, "field 'cbScoreList'"), 
				finder.<CheckBox>findRequiredView(source, R.id.cb_search_product_comment_score4, "field 'cbScoreList'"), 
				finder.<CheckBox>findRequiredView(source, R.id.cb_search_product_comment_score5, "field 'cbScoreList'"));
	}

	@Override public void reset(T target) {
		target.ivAvatar = null;
		target.tvOwnerName = null;
		target.tvComment = null;
		target.tvTime = null;
		target.cbScoreList = null;
	}
}
