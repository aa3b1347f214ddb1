package com.dormelin.hohoda.view.adapter;

import com.dormelin.hohoda.datalayer.model.AddressModel;

/**
 * onAddressItemClicked also receives the row holder. When no listener is set, the item click
 * removes the address instead.
 */
public interface AddressSelectionListener {
    void onAddressClicked(AddressModel address, int position);

    void onAddressItemClicked(AddressRecyclerViewAdapter$AddressViewHolder holder, AddressModel address, int position);
}
