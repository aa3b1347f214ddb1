/*
 * Dialog click listener on OrderFragment that closes the dialog, opens the validation-apply screen
 * through the fragment activity's navigator, and checks rbMyOrder.
 */
package com.dormelin.hohoda.view.fragment;

import android.content.DialogInterface;

/**
 * Positive button of the no-shop dialog: opens the shop application, as the my page does for an
 * account with no shop.
 */
class ShopOpenConfirmListener implements DialogInterface.OnClickListener {
    final OrderFragment fragment;

    ShopOpenConfirmListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        // Closed before navigating, so the dialog is not left over the fragment.
        dialogInterface.dismiss();
        this.fragment.activity.getNavigator().openValidationApply(this.fragment.activity);
        // The shop view has nothing to show yet, so the personal list stays on screen.
        this.fragment.rbMyOrder.setChecked(true);
    }
}
