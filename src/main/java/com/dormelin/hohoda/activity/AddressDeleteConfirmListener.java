/*
 * Handles the positive button of the delete confirmation dialog by passing the address, its view
 * holder and its list position to the management activity's presenter for deletion.
 */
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
    public void onClick(DialogInterface dialog, int which) {
        // All three values were captured when the dialog was built, so position is the row index
        // at that moment; the pressed button's which value is not checked.
        outer.activity.mPresenter.deleteAddress(model, holder, position);
    }

    AddressDeleteConfirmListener(AddressManagementListener outer, AddressModel model, AddressRecyclerViewAdapter$AddressViewHolder holder, int position) {
        super();
        this.outer = outer;
        this.model = model;
        this.holder = holder;
        this.position = position;
        
    }
}
