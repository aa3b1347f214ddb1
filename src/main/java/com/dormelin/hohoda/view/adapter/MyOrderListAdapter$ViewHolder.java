/*
 * Holds the cover image and the four text views of one order row; ButterKnife.inject fills them in
 * the constructor, so the adapter can keep the holder in the row's tag and skip the lookups when
 * the row is reused.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;

class MyOrderListAdapter$ViewHolder{
	@InjectView(R.id.iv_order_my_item_cover) NetworkImageView ivItemCover;
	@InjectView(R.id.tv_order_my_item_name) TextView tvItemName;
	@InjectView(R.id.tv_order_my_item_price) TextView tvItemPrice;
	@InjectView(R.id.tv_order_my_item_time) TextView tvItemTime;
	@InjectView(R.id.tv_order_my_item_status) TextView tvItemStatus;
	
	public MyOrderListAdapter$ViewHolder(View view){
		ButterKnife.inject(this, view);
	}
}
