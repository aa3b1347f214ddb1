package com.dormelin.hohoda.activity;

import android.content.DialogInterface;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.view.adapter.AddressRecyclerViewAdapter$AddressViewHolder;

class AddressDeleteConfirmListener implements DialogInterface.OnClickListener {
    final AddressModel model;
    final AddressManagementListener outer;
    final AddressRecyclerViewAdapter$AddressViewHolder holder;
    final int position;

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Deletion goes through the presenter with the model, view holder and position captured
        // when the dialog was built, not values read at confirm time.
        outer.activity.mPresenter.deleteAddress(model, holder, position);
    }

    AddressDeleteConfirmListener(AddressManagementListener addressmanagementlistener, AddressModel addressmodel, AddressRecyclerViewAdapter$AddressViewHolder addressviewholder, int position) {
        super();
        outer = addressmanagementlistener;
        model = addressmodel;
        holder = addressviewholder;
        this.position = position;
        
    }
}
