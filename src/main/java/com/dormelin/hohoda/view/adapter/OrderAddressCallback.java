package com.dormelin.hohoda.view.adapter;

import com.dormelin.hohoda.datalayer.model.AddressModel;

/**
 * 地址项回调
 *
 */
public interface OrderAddressCallback {

    /**
     * 点击事件
     *
     * @param address
     */
    void onAddressEditClick(AddressModel address);

    /**
     * 选中事件
     *
     * @param address
     */
    void onAddressChecked(AddressModel address);
}
