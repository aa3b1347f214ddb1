/*
 * Opens the detail screen for a tapped order. The item is looked up by position in the list's own
 * adapter and handed to the activity's navigator.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dormelin.hohoda.datalayer.model.OrderModel;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final OrderFragment fragment;

    OrderItemClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OrderModel order = (OrderModel) parent.getAdapter().getItem(position);
        // A null item is skipped, so no detail screen opens for that row.
        if (order != null) {
            this.fragment.activity.getNavigator().openMyOrderDetail(this.fragment.activity, order);
        }
    }
}
