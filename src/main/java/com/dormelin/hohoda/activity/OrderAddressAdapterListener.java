package com.dormelin.hohoda.activity;

import android.content.Intent;

import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.view.adapter.OrderAddressCallback;

class OrderAddressAdapterListener implements OrderAddressCallback {
  final OrderAddressActivity activity;

  OrderAddressAdapterListener(OrderAddressActivity activity) {
    this.activity = activity;
  }

  @Override public void onAddressEditClick(AddressModel address) {
    activity.navigator.openAddressEdit(activity,address);
  }

  // Remembers the checked address and hands it back as the activity result.
  @Override public void onAddressChecked(AddressModel address) {
    activity.selectedAddress=address;
    // address must be non-null. From here on, selectedAddressId holds this address's id.
    activity.selectedAddressId=activity.selectedAddress.getId();
    Intent intent=new Intent();
    intent.putExtra(AppConstants.addressInfoKey,activity.selectedAddress);
    // The result code is 1, not RESULT_OK, so callers must test for 1. A later check replaces this
    // result.
    activity.setResult(1,intent);
  }
}
