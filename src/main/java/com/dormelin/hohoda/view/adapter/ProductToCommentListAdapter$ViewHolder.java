/*
 * Holds the product name text and the enter control of one comment-list row; its constructor
 * injects both from the row view.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dormelin.hohoda.R;

class ProductToCommentListAdapter$ViewHolder{ 
	@InjectView(R.id.tv_order_product_comment_item_name)
	TextView tvProductName;
	
	@InjectView(R.id.tv_order_product_comment_enter)
	TextView btnEnter;
	
	public ProductToCommentListAdapter$ViewHolder(View view){
		ButterKnife.inject(this, view);
	}
}
