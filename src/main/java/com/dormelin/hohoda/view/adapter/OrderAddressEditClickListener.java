/*
 * Turns a tap on an address row's edit control into a call to the host adapter's listener. The
 * AddressModel passed on is looked up in adapter.addresses by the holder's position.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.datalayer.model.AddressModel;

/**
 * 点击视图回调
 *
 */
class OrderAddressEditClickListener implements View.OnClickListener {

    // 宿主适配器
    final OrderAddressListAdapter adapter;

    // 持有者
    final OrderAddressListAdapter$ViewHolder holder;

    /**
     * 构造函数
     *
     * @param adapter
     * @param holder
     */
    OrderAddressEditClickListener(OrderAddressListAdapter adapter, OrderAddressListAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set on the adapter after this listener was
        // made is still used. With none set, the tap is dropped.
        if (adapter.listener != null) {
            // The position is read from the holder at click time, so it follows the row the view
            // currently shows.
            int position = holder.getPosition();
            AddressModel address = adapter.addresses.get(position);
            adapter.listener.onAddressEditClick(address);
        }
    }
}
