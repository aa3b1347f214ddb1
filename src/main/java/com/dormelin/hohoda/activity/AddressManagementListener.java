/*
 * Reacts to taps in the address list. A tap on an address opens its edit screen through the
 * activity's navigator with that address, and a delete tap first asks for confirmation in an
 * AlertDialog.
 */
package com.dormelin.hohoda.activity;

import android.app.AlertDialog;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.view.adapter.AddressRecyclerViewAdapter$AddressViewHolder;
import com.dormelin.hohoda.view.adapter.AddressSelectionListener;

class AddressManagementListener implements AddressSelectionListener {
    final MyAddressManagementActivity activity;

    @Override
    public void onAddressClicked(AddressModel address, int position) {
        activity.navigator.openAddressEdit(activity, address);
    }

    /**
     * Only the confirm button deletes, through AddressDeleteConfirmListener, which carries the
     * model, holder and position. Cancel goes to AddressDeleteCancelListener, and the title,
     * message and both labels come from string resources.
     */
    @Override
    public void onAddressDeleteClicked(AddressRecyclerViewAdapter$AddressViewHolder holder, final AddressModel model, final int position) {
        (new AlertDialog.Builder(activity))
        .setTitle(activity.getString(R.string.text_confirm))
        .setMessage(activity.getString(R.string.text_delete_address))
        .setPositiveButton(activity.getString(R.string.text_confirm), new AddressDeleteConfirmListener(this, model, holder, position)).
        setNegativeButton(R.string.text_cancel, new AddressDeleteCancelListener(this)).create().show();
    }

    AddressManagementListener(MyAddressManagementActivity activity) {
        super();
        this.activity = activity;
        
    }
}
