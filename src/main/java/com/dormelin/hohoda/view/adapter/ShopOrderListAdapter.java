/*
 * Feeds a list view with orders, one row per order showing the customer's avatar, the first
 * ordered product and its price, the order date and time, a status label, and icons for payment
 * and delivery type. Orders arrive through addOrders, which appends, and clearOrders empties the
 * list; both notify the list view so it rebuilds its rows. getView reuses row views through a
 * ViewHolder kept in each view's tag.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.datalayer.model.OrderBaseModel;
import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopOrderListAdapter extends BaseAdapter {
    private List<OrderModel> orders;
    private Context context;
    /**
     * Format string read once in the constructor; getView passes the first product's name into it
     * when an order has more than one product.
     */
    private String moreItemFormat;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public ShopOrderListAdapter (Context context) {
        this.context = context;
        orders = new ArrayList<OrderModel>();
        moreItemFormat = this.context.getString(R.string.text_order_more_item_format);
    }

    public void clearOrders () {
        if (orders != null) {
            orders.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends rather than replaces, so a fresh list needs clearOrders first.
     */
    public void addOrders (List<OrderModel> _orders) {
        orders.addAll(_orders);
        notifyDataSetChanged();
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
        // The position doubles as the id, so ids do not stay tied to an order across clearOrders.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is no row to reuse, so one is inflated and its holder kept in
        // the tag; otherwise the tag already holds the holder made when that view was inflated.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.view_order_shop_order_item, parent, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        OrderModel order = orders.get(position);
        if (order == null) {
            return null;
        }
        // Every order is expected to carry at least one detail, since an empty detail list throws
        // here; the row shows only this first detail's name and price.
        OrderDetailModel detail = order.getOrderDetails().get(0);

        holder.ivItemCover.setDefaultImageResId(R.drawable.icon_touxiang);
        holder.ivItemCover.setErrorImageResId(R.drawable.icon_touxiang);
        // The context must be a BaseActivity, whose image loader fetches the avatar; the default
        // and error images set just above show while loading and when the load fails.
        holder.ivItemCover.setImageUrl(order.getCustomerProfile().getAvatarImageUrl(), ((BaseActivity) context).getImageLoader());

        String name = detail.getProductName();
        // E.g. an order with two details whose first is named "Rice" shows the format applied to
        // "Rice"; an order with one detail shows the name unchanged.
        if (order.getOrderDetails().size() > 1) {
            name = String.format(moreItemFormat, name);
        }
        holder.tvItemName.setText(name);
        holder.tvItemPrice.setText(String.format(this.context.getString(R.string.text_product_detail_price_format), detail.getProductPrice()));

        long dateTime = order.getDateAdded();
        // Date and time both come from the same dateAdded value, written once as yyyy-MM-dd and
        // once as HH:mm.
        holder.tvItemDate.setText(DateFormatHelper.format(dateFormat, dateTime));
        holder.tvItemTime.setText(DateFormatHelper.format(timeFormat, dateTime));

        // Refused and finished orders get the button text color, confirmed orders show the
        // new-order label, and any other status shows ongoing, those two in the location title
        // color. Each branch sets both text and color, which a reused row needs.
        if (order.getStatus() == OrderBaseModel.Status.ORDER_REFUSED) {
            holder.tvItemStatus.setText(context.getString(R.string.text_order_status_cancel));
            holder.tvItemStatus.setTextColor(context.getResources().getColor(R.color.defaultButtonTextColor));
        } else if (order.getStatus() == OrderBaseModel.Status.ORDER_FINISHED) {
            holder.tvItemStatus.setText(context.getString(R.string.text_order_status_completed));
            holder.tvItemStatus.setTextColor(context.getResources().getColor(R.color.defaultButtonTextColor));
        } else if (order.getStatus() == OrderBaseModel.Status.ORDER_CONFIRMED) {
            holder.tvItemStatus.setText(context.getString(R.string.text_order_status_new));
            holder.tvItemStatus.setTextColor(context.getResources().getColor(R.color.defaultLocationTitleColor));
        } else {
            holder.tvItemStatus.setText(context.getString(R.string.text_order_status_ongoing));
            holder.tvItemStatus.setTextColor(context.getResources().getColor(R.color.defaultLocationTitleColor));
        }

        // A payment type of "offline" in any letter case shows the cash icon and anything else the
        // online icon; a null payment type throws.
        if (order.getPaymentType().equalsIgnoreCase("offline")) {
            holder.ivItemPayment.setImageResource(R.drawable.icon_cash);
        } else {
            holder.ivItemPayment.setImageResource(R.drawable.icon_online);
        }

        // An address id of -1 or 0 counts as no address and shows the pickup icon; any other id
        // shows the delivery icon.
        if (order.getIdAddress() != -1 && order.getIdAddress() != 0) {
            holder.ivItemDelivery.setImageResource(R.drawable.icon_peisong);
        } else {
            holder.ivItemDelivery.setImageResource(R.drawable.icon_pick);
        }
        return v;
    }

    /**
     * Fields are filled by ButterKnife.inject in the constructor, through the view injector
     * written for this holder.
     */
    static class ViewHolder {

        @InjectView(R.id.iv_order_shop_item_cover)
        NetworkImageView ivItemCover;

        @InjectView(R.id.tv_order_shop_item_name)
        TextView tvItemName;

        @InjectView(R.id.tv_order_shop_item_price)
        TextView tvItemPrice;

        @InjectView(R.id.tv_order_shop_item_date)
        TextView tvItemDate;

        @InjectView(R.id.tv_order_shop_item_status)
        TextView tvItemStatus;

        @InjectView(R.id.tv_order_shop_item_time)
        TextView tvItemTime;

        @InjectView(R.id.iv_order_shop_item_delivery)
        ImageView ivItemDelivery;

        @InjectView(R.id.iv_order_shop_item_payment)
        ImageView ivItemPayment;

        public ViewHolder(View itemView) {
            ButterKnife.inject(this, itemView);
        }
    }
}
