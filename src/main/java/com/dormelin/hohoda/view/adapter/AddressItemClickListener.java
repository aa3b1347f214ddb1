/*
 * Created for one bound row. The adapter's listener field is read on each click, so setting or
 * clearing it later takes effect without rebinding.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.datalayer.model.AddressModel;

/**
 * Handles a click on the address itself, passing the model and the position captured at
 * construction.
 */
class AddressItemClickListener implements View.OnClickListener {
    final AddressRecyclerViewAdapter adapter;
    final AddressModel model;
    /**
     * The row position at construction; it is passed on as stored.
     */
    final int position;

    AddressItemClickListener(AddressRecyclerViewAdapter adapter, AddressModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onAddressClicked(model, position);
        }
    }
}
