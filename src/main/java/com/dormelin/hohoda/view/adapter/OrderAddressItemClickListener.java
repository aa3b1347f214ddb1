/*
 * Lets a tap anywhere on an address row select that address by checking the row's check box, which
 * then runs the check-change handling; a row that is already checked is left as it is.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

/**
 * 点击视图选中复选框
 *
 */
class OrderAddressItemClickListener implements View.OnClickListener {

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
    OrderAddressItemClickListener(OrderAddressListAdapter adapter, OrderAddressListAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 选中当前选中项
        if (!holder.cbSelected.isChecked()) {
            holder.cbSelected.setChecked(true);
        }
    }
}
