/*
 * Row click listener for the shop's order lists that looks up the tapped OrderModel and hands it
 * to the navigator's openShopOrderDetail.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dormelin.hohoda.datalayer.model.OrderModel;

/**
 * Opens the shop's order detail (not the buyer's) for a tapped row.
 */
class ShopOrderItemClickListener implements AdapterView.OnItemClickListener {
    final OrderFragment fragment;

    ShopOrderItemClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold OrderModel items or this cast throws. A null item is ignored.
        OrderModel order = (OrderModel) parent.getAdapter().getItem(position);
        if (order != null) {
            // The whole OrderModel is handed on, not only its id, together with the fragment's
            // activity as the starting screen.
            this.fragment.activity.getNavigator().openShopOrderDetail(this.fragment.activity, order);
        }
    }
}
