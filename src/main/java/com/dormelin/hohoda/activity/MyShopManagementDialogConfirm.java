/*
 * Submits the activity's shopModel with its session id through the activity's presenter when the
 * dialog button is chosen.
 */
package com.dormelin.hohoda.activity;

import android.content.DialogInterface;

class MyShopManagementDialogConfirm implements DialogInterface.OnClickListener {
  final MyShopManagementActivity activity;

  MyShopManagementDialogConfirm(MyShopManagementActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // Both values are read at click time, so edits made before confirming are sent.
    activity.presenter.submitShop(activity.getSessionId(),activity.shopModel);
  }
}
