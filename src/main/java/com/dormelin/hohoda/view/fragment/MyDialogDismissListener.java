/*
 * Dialog button handler that only dismisses the dialog; neither the button position nor the stored
 * fragment is used.
 */
package com.dormelin.hohoda.view.fragment;

import android.content.DialogInterface;

class MyDialogDismissListener implements DialogInterface.OnClickListener {
    final MyFragment fragment;

    MyDialogDismissListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface alertDialog, int btnPos) {
        alertDialog.dismiss();
    }
}
