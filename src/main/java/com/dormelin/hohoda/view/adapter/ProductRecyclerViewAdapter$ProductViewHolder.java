/*
 * RecyclerView holder for one product row. It keeps the row's edit button, status checkbox, cover,
 * texts, container and swipe layout, each found by id. Its constructor passes the row to
 * RecyclerView.ViewHolder and then injects the fields, so they are ready as soon as the holder
 * exists.
 */
package com.dormelin.hohoda.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.NetworkImageView;
import com.daimajia.swipe.SwipeLayout;
import com.dormelin.hohoda.R;

public class ProductRecyclerViewAdapter$ProductViewHolder extends RecyclerView.ViewHolder {
	
	@InjectView(R.id.ib_brand_edit)
	ImageButton ibEdit;
	
	@InjectView(R.id.cb_brand_status)
	CheckBox cbStatus;
	
	@InjectView(R.id.image_brand_cover)
	NetworkImageView imCover;
	
	@InjectView(R.id.tv_brand_name)
	TextView tvName;
	
	@InjectView(R.id.tv_brand_price)
	TextView tvPrice;
	
	@InjectView(R.id.tv_brand_status)
	TextView tvStatus;

	@InjectView(R.id.ll_brand_item)
	LinearLayout llProductItem;
	
	/**
	 * Its id is the same one the adapter returns from getSwipeLayoutResourceId.
	 */
	@InjectView(R.id.productSwipeLayout)
	SwipeLayout productSwipeLayout;

	public ProductRecyclerViewAdapter$ProductViewHolder(View itemView) {
		super(itemView);
		ButterKnife.inject(this, itemView);
	}
}
