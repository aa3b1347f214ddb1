/*
 * Dialog button listener that takes no action, so choosing it leaves the shop model unsubmitted.
 */
package com.dormelin.hohoda.activity;

import android.content.DialogInterface;

class MyShopManagementDialogCancel implements DialogInterface.OnClickListener {
  final MyShopManagementActivity activity;

  MyShopManagementDialogCancel(MyShopManagementActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
  }
}
