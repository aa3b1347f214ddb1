/*
 * Binds the eight views of an address row into an OrderAddressListAdapter$ViewHolder and clears
 * them again in reset. Each view is looked up by id in source and cast to the type of its field,
 * in the same order as the holder declares them.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dormelin.hohoda.R;

public class OrderAddressListAdapter$ViewHolder$$ViewInjector<T extends OrderAddressListAdapter$ViewHolder> implements ButterKnife.Injector<T> {
	@Override public void inject(final Finder finder, final T target, Object source) {
		View view;
		// A missing id or a view of the wrong class stops injection with an error that names the
		// quoted field; fields assigned before that point stay set.
		view = finder.findRequiredView(source, R.id.cb_order_address, "field 'cbSelected'");
		target.cbSelected = finder.castView(view, R.id.cb_order_address, "field 'cbSelected'");
		view = finder.findRequiredView(source, R.id.tv_order_addr_username, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_order_addr_username, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_order_addr_city, "field 'tvAddress'");
		target.tvAddress = finder.castView(view, R.id.tv_order_addr_city, "field 'tvAddress'");
		view = finder.findRequiredView(source, R.id.tv_order_addr_detail, "field 'tvAddressDetail'");
		target.tvAddressDetail = finder.castView(view, R.id.tv_order_addr_detail, "field 'tvAddressDetail'");
		view = finder.findRequiredView(source, R.id.tv_order_addr_mobile_phone, "field 'tvMobilePhone'");
		target.tvMobilePhone = finder.castView(view, R.id.tv_order_addr_mobile_phone, "field 'tvMobilePhone'");
		view = finder.findRequiredView(source, R.id.iv_order_common_address, "field 'ivCommonAddress'");
		target.ivCommonAddress = finder.castView(view, R.id.iv_order_common_address, "field 'ivCommonAddress'");
		view = finder.findRequiredView(source, R.id.ib_order_address_edit, "field 'ibEdit'");
		target.ibEdit = finder.castView(view, R.id.ib_order_address_edit, "field 'ibEdit'");
		// The container LinearLayout is bound as well, because the adapter attaches its row click
		// listener to it and not to the root view.
		view = finder.findRequiredView(source, R.id.ll_order_address_item, "field 'llAddressContainer'");
		target.llAddressContainer = finder.castView(view, R.id.ll_order_address_item, "field 'llAddressContainer'");
	}

	/**
	 * Sets all eight fields back to null, so the holder no longer refers to the row's views.
	 */
	@Override public void reset(T target) {
		target.cbSelected = null;
		target.tvName = null;
		target.tvAddress = null;
		target.tvAddressDetail = null;
		target.tvMobilePhone = null;
		target.ivCommonAddress = null;
		target.ibEdit = null;
		target.llAddressContainer = null;
	}
}
