/*
 * Handles a tap in the delivery time list by reading the dialog's package-private fields: it
 * reports the time at the tapped position, then closes the dialog.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;
import android.widget.AdapterView;

class DeliveryTimeItemClickListener implements AdapterView.OnItemClickListener {
  final DeliveryTimePickerDialog dialog;

  DeliveryTimeItemClickListener(DeliveryTimePickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onItemClick(
    AdapterView<?> parent,
    View view,
    int position,
    long id
  ) {
    // With no times or no listener nothing is reported, but the dialog still closes; position
    // indexes times, the same list the dialog hands its adapter.
    if(dialog.times != null && dialog.listener != null) {
                    dialog.listener.onTimeSelected(dialog.times.get(position));
                }

                dialog.dismiss();
  }
}
