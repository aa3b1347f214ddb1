package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.view.adapter.AddressRecyclerViewAdapter$AddressViewHolder;

import java.util.List;

public interface AddressListView extends BaseView {
    void showAddresses(List<AddressModel>addressModels);

    /**
     * Once the address is removed, receives its row holder and position to drop the row.
     */
    void onAddressDeleted(AddressRecyclerViewAdapter$AddressViewHolder holder, int position);
}
