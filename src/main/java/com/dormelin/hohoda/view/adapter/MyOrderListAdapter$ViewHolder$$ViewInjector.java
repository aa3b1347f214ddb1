/*
 * Binds the five views of an order list row into a MyOrderListAdapter$ViewHolder and can unbind
 * them again. inject looks up each view by resource id in source and casts it to the type of its
 * field, and reset sets the same fields back to null.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dormelin.hohoda.R;

public class MyOrderListAdapter$ViewHolder$$ViewInjector<T extends MyOrderListAdapter$ViewHolder> implements ButterKnife.Injector<T> {
	@Override public void inject(final Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the id is not in the layout, and castView fails when the
		// view is not of the field's type; the quoted field name is the label used in those error
		// messages.
		view = finder.findRequiredView(source, R.id.iv_order_my_item_cover, "field 'ivItemCover'");
		target.ivItemCover = finder.castView(view, R.id.iv_order_my_item_cover, "field 'ivItemCover'");
		view = finder.findRequiredView(source, R.id.tv_order_my_item_name, "field 'tvItemName'");
		target.tvItemName = finder.castView(view, R.id.tv_order_my_item_name, "field 'tvItemName'");
		view = finder.findRequiredView(source, R.id.tv_order_my_item_price, "field 'tvItemPrice'");
		target.tvItemPrice = finder.castView(view, R.id.tv_order_my_item_price, "field 'tvItemPrice'");
		view = finder.findRequiredView(source, R.id.tv_order_my_item_time, "field 'tvItemTime'");
		target.tvItemTime = finder.castView(view, R.id.tv_order_my_item_time, "field 'tvItemTime'");
		view = finder.findRequiredView(source, R.id.tv_order_my_item_status, "field 'tvItemStatus'");
		target.tvItemStatus = finder.castView(view, R.id.tv_order_my_item_status, "field 'tvItemStatus'");
	}

	@Override public void reset(T target) {
		target.ivItemCover = null;
		target.tvItemName = null;
		target.tvItemPrice = null;
		target.tvItemTime = null;
		target.tvItemStatus = null;
	}
}
