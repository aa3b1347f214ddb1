/*
 * Holds the views of one address row, which ButterKnife injects in the constructor, together with
 * the index of the address the row is showing now.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dormelin.hohoda.R;

class OrderAddressListAdapter$ViewHolder{
	@InjectView(R.id.cb_order_address)CheckBox cbSelected;
	@InjectView(R.id.tv_order_addr_username)TextView tvName;
	@InjectView(R.id.tv_order_addr_city)TextView tvAddress;
	@InjectView(R.id.tv_order_addr_detail)TextView tvAddressDetail;
	@InjectView(R.id.tv_order_addr_mobile_phone)TextView tvMobilePhone;

	@InjectView(R.id.iv_order_common_address)ImageView ivCommonAddress;
	@InjectView(R.id.ib_order_address_edit)ImageButton ibEdit;
	@InjectView(R.id.ll_order_address_item)LinearLayout llAddressContainer;

	/**
	 * Set by the adapter on every getView. The listeners created when the row was inflated hold
	 * this holder and can read the current index through getPosition, because a reused row moves
	 * from index to index.
	 */
	private int position;

	public OrderAddressListAdapter$ViewHolder(View view){
		ButterKnife.inject(this, view);
	}

	public int getPosition() {
		return this.position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
