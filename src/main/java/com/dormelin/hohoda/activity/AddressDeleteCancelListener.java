/*
 * Handles the negative button of the address delete confirmation. Its body is empty, so choosing
 * cancel only closes the dialog and leaves the address in place.
 */
package com.dormelin.hohoda.activity;

import android.content.DialogInterface;

class AddressDeleteCancelListener implements DialogInterface.OnClickListener {
    final AddressManagementListener outer;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        
    }

    AddressDeleteCancelListener(AddressManagementListener outer) {
        super();
        this.outer = outer;
        
    }
}
