/*
 * Dialog button handler that asks the hosting activity's navigator to dial a fixed hotline number;
 * the button position passed in is not consulted.
 */
package com.dormelin.hohoda.view.fragment;

import android.content.DialogInterface;

class MyCallHotLineDialogListener implements DialogInterface.OnClickListener {
    final MyFragment fragment;

    MyCallHotLineDialogListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface alertDialog, int btnPos) {
        this.fragment.activity.getNavigator().dialPhone(this.fragment.activity, "010-55501234");
    }
}
