/*
 * One instance per bound row holds what the click needs, so onClick does no lookups. The adapter's
 * listener field is read at click time, so a listener set after binding still takes the click.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.datalayer.model.AddressModel;

/**
 * Handles a click on an address row's trash button, using the holder, model and position given at
 * construction.
 */
class AddressDeleteClickListener implements View.OnClickListener {
    final AddressRecyclerViewAdapter$AddressViewHolder holder;
    final AddressRecyclerViewAdapter adapter;
    final AddressModel model;
    /**
     * Fixed when the listener is built and not re-read at click time.
     */
    final int position;

    AddressDeleteClickListener(AddressRecyclerViewAdapter adapter, AddressRecyclerViewAdapter$AddressViewHolder holder, AddressModel model, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click removes the address at the stored position instead.
        if (adapter.listener != null) {
            adapter.listener.onAddressDeleteClicked(holder, model, position);
        } else {
            adapter.removeAddress(holder, position);
        }
    }
}
