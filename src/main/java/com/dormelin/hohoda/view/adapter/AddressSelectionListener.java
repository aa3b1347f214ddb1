package com.dormelin.hohoda.view.adapter;

import com.dormelin.hohoda.datalayer.model.AddressModel;

/**
 * onAddressDeleteClicked also receives the row holder. When no listener is set, the trash click
 * removes the address instead.
 */
public interface AddressSelectionListener {
    void onAddressClicked(AddressModel address, int position);

    void onAddressDeleteClicked(AddressRecyclerViewAdapter$AddressViewHolder holder, AddressModel address, int position);
}
