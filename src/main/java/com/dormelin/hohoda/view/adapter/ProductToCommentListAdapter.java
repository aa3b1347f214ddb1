/*
 * Lists order items as rows that each show a product name and an enter control. getView keeps a
 * row's holder in the view tag and reuses it for recycled rows. On each call it attaches a new
 * click listener built from this adapter and the row's order item, so the listener follows the
 * row's current item.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.OrderDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论的适配器
 *
 */
public class ProductToCommentListAdapter extends BaseAdapter {

	private List<OrderDetailModel> orders;
	private Context context;
	OnProductCommentListener listener;

	/**
	 * A null list becomes an empty one, so getCount and getItem need no null checks.
	 */
	public ProductToCommentListAdapter(Context context,
			List<OrderDetailModel> models) {
		this.context = context;
		this.orders = models;
		if(this.orders == null){
			this.orders = new ArrayList<OrderDetailModel>();
		}
	}
	
	public void setListener(OnProductCommentListener listener){
		this.listener = listener;
	}
	
	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions past the end give null rather than throwing, while a negative position still
		// reaches get and throws.
		return orders.size() > position ? orders.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final OrderDetailModel order = orders.get(position);
		// A null entry in the list makes getView return null instead of a row.
		if(order == null){
			return null;
		}
		
		ProductToCommentListAdapter$ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.view_order_product_comment_item,
					parent, false);
			holder = new ProductToCommentListAdapter$ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ProductToCommentListAdapter$ViewHolder) convertView.getTag();
		}
		// bound on every call so a recycled row opens its current order item
		holder.btnEnter.setOnClickListener(new ProductToCommentClickListener(this, order));

		holder.tvProductName.setText(order.getProductName());
		return convertView;
	}

}
