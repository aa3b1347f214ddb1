/*
 * Holds one comment row's views and the adapter that owns the row; ButterKnife.inject fills the
 * annotated fields in the constructor.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;

import java.util.List;

class ProductCommentListAdapter$ViewHolder {
	@InjectView(R.id.iv_search_product_comment_item_owner_avatar) NetworkImageView ivAvatar;
	@InjectView(R.id.tv_search_product_comment_item_owner_name) TextView tvOwnerName;
	@InjectView(R.id.tv_search_product_comment_item_comment) TextView tvComment;
	@InjectView(R.id.tv_search_product_comment_item_date)TextView tvTime;
	
	final ProductCommentListAdapter adapter;
	
	/**
	 * The five ids become cbScoreList in the order written, so the list always has five boxes and
	 * each index matches a score position.
	 */
	@InjectViews({R.id.cb_search_product_comment_score1, R.id.cb_search_product_comment_score2, R.id.cb_search_product_comment_score3, 
		R.id.cb_search_product_comment_score4, R.id.cb_search_product_comment_score5})
	List<CheckBox> cbScoreList;
	
	/**
	 * adapter is assigned before injection, so the field is set even if inject then fails on a
	 * missing view.
	 */
	public ProductCommentListAdapter$ViewHolder(ProductCommentListAdapter adapter, View view) {
		this.adapter = adapter;
		ButterKnife.inject(this, view);
	}
}
