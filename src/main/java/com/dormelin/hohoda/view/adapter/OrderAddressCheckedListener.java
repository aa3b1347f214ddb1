/*
 * Makes the address check boxes act as a single choice. When a box is checked, it records that
 * address's id as the adapter's selectedId, unchecks every other registered box, and reports the
 * address through the adapter's callback. Unchecking a box does nothing.
 */
package com.dormelin.hohoda.view.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dormelin.hohoda.datalayer.model.AddressModel;

/**
 * 订单地址选择回调
 *
 */
class OrderAddressCheckedListener implements CompoundButton.OnCheckedChangeListener {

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
    OrderAddressCheckedListener(OrderAddressListAdapter adapter, OrderAddressListAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckBox cbChecked = (CheckBox) buttonView;
        if (isChecked) {
            // 取消所有其他的选择框
            int position = holder.getPosition();
            // The holder's position is read when the event fires, so a recycled row maps to the
            // address it shows now.
            AddressModel address = adapter.addresses.get(position);

            adapter.selectedId = address.getId();

            for (int i = 0; i < adapter.checkBoxes.size(); i++) {
                CheckBox checkBox = adapter.checkBoxes.get(i);
                // Unchecking another box that uses this listener comes back here with isChecked
                // false and does nothing.
                if (checkBox != cbChecked) {
                    checkBox.setChecked(false);
                }
            }

            // 通知回调
            if (adapter.listener != null) {
                adapter.listener.onAddressChecked(address);
            }
        }
    }
}
