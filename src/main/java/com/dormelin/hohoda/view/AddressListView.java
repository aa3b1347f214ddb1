package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.view.adapter.AddressRecyclerViewAdapter$AddressViewHolder;

import java.util.List;

public interface AddressListView extends BaseView {
    void showAddresses(List<AddressModel>addressModels);

    /**
     * Receives the row holder and its position rather than the address model.
     */
    void onAddressItemClick(AddressRecyclerViewAdapter$AddressViewHolder holder, int position);
}
