/*
 * Dialog button handler that dials the shop: whichever button is pressed, it reads the phone from
 * the activity's shopModel and passes it to the navigator.
 */
package com.dormelin.hohoda.activity;

import android.content.DialogInterface;

class CallShopConfirmListener implements DialogInterface.OnClickListener {

    final SearchShopDetailActivity activity;

    CallShopConfirmListener(SearchShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.navigator.dialPhone(activity, activity.shopModel.getShopPhone());
    }
}
