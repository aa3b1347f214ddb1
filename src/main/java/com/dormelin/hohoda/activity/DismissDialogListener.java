/*
 * Dialog button handler that only closes the dialog it is attached to, whichever button was
 * pressed, leaving the shop detail activity untouched.
 */
package com.dormelin.hohoda.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final SearchShopDetailActivity activity;

    DismissDialogListener(SearchShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
