/*
 * Backs a list of orders: callers fill it through clear and addOrders, and getView turns each
 * OrderModel into a row with the first order detail's image, name and price, the order time and a
 * status label. Rows are inflated once and then reused through a MyOrderListAdapter$ViewHolder
 * kept in the view's tag.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.datalayer.model.OrderBaseModel.Status;
import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyOrderListAdapter extends BaseAdapter {
	private Context context;
	private List<OrderModel> orders;
	/**
	 * Read once from resources in the constructor; it wraps the first product's name when an order
	 * has more than one detail.
	 */
	private String moreItemFormat;
	
	/**
	 * Built once per adapter and handed to DateFormatHelper for every row, instead of being
	 * created on each getView call.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	
	public MyOrderListAdapter(Context context) {
		this.context = context;
		orders = new ArrayList<OrderModel>();
		moreItemFormat = this.context.getString(R.string.text_order_more_item_format);
	}
	
	public void clear(){
		if(orders != null){
			orders.clear();
			this.notifyDataSetChanged();
		}
	}
	
	public void addOrders(List<OrderModel> orders){
		this.orders.addAll(orders);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the row position, not an order id, so it changes when the list is cleared
		// and refilled.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyOrderListAdapter$ViewHolder holder = null;
		if(convertView == null){
			// attachToRoot is false so the ListView attaches the row itself; the holder is then
			// stored as the view's tag so a recycled convertView can skip the view lookups.
			convertView = LayoutInflater.from(context).inflate(R.layout.view_order_my_order_item, parent,false);
			holder = new MyOrderListAdapter$ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else{
			holder = (MyOrderListAdapter$ViewHolder)convertView.getTag();
		}
		// Each order needs at least one detail, because the first detail supplies the image, name
		// and price, and get(0) on an empty detail list throws IndexOutOfBoundsException.
		OrderModel order = orders.get(position);
		
		// set the view data
		OrderDetailModel orderDetail = order.getOrderDetails().get(0);
		
		// product image
		holder.ivItemCover.setDefaultImageResId(R.drawable.icon_initial);
		holder.ivItemCover.setErrorImageResId(R.drawable.icon_initial);
		// The context must be a BaseActivity, because the image loader comes from it. The
		// placeholder and error images are set before the URL, so they apply to this load.
		holder.ivItemCover.setImageUrl(orderDetail.getProductImageUrl(), ((BaseActivity)context).getImageLoader());
		
		String itemName = orderDetail.getProductName();
		// With three details, for example, only the first product's name is shown, passed through
		// moreItemFormat; an order with one detail shows the name alone.
		if(order.getOrderDetails().size() > 1){
			itemName = String.format(moreItemFormat, itemName);
		}
		
		// product information
		holder.tvItemName.setText(itemName);
		
		// The price pattern is read from resources on each bind and applied to the first detail's
		// price.
		holder.tvItemPrice.setText(String.format(context.getString(R.string.text_product_price_format), orderDetail.getProductPrice()));
		
		// time
		long time = order.getDateAdded();
		holder.tvItemTime.setText(DateFormatHelper.format(dateFormat, time));
		
		// Refused and canceled orders both get the cancel label, finished orders get the completed
		// label, and every other status, null included, counts as ongoing with a different color.
		// Text and color are set in every branch so a reused row never keeps the previous order's
		// status.
		if(order.getStatus() == Status.ORDER_REFUSED || order.getStatus() == Status.ORDER_CANCELED){
			holder.tvItemStatus.setText(context.getString(R.string.text_order_status_cancel));
			holder.tvItemStatus.setTextColor(context.getResources().getColor(R.color.defaultButtonTextColor));
		}
		else if(order.getStatus() == Status.ORDER_FINISHED){
			holder.tvItemStatus.setText(context.getString(R.string.text_order_status_completed));
			holder.tvItemStatus.setTextColor(context.getResources().getColor(R.color.defaultButtonTextColor));
		}
		else{
			holder.tvItemStatus.setText(context.getString(R.string.text_order_status_ongoing));
			holder.tvItemStatus.setTextColor(context.getResources().getColor(R.color.defaultLocationTitleColor));
		}
		return convertView;
	}

}
