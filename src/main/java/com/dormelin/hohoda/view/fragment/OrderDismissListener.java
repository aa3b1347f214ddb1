/*
 * Dialog button handler that closes the dialog and then checks the fragment's my-order radio
 * button, so that option ends up selected whichever button was pressed.
 */
package com.dormelin.hohoda.view.fragment;

import android.content.DialogInterface;

class OrderDismissListener implements DialogInterface.OnClickListener {
    final OrderFragment fragment;

    OrderDismissListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
        this.fragment.rbMyOrder.setChecked(true);
    }
}
