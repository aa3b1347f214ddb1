/*
 * A themed AlertDialog whose whole content is one ProgressBar, set in onCreate. It has no title,
 * message or buttons of its own.
 */
package com.dormelin.hohoda.view.controls;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * 加载进度对话框
 *
 * A spinning progress bar, built in code, in a dialog of the given theme.
 */
public class LoadingDialog extends AlertDialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate so the progress bar replaces the layout the dialog sets up
        // there.
        setContentView(new ProgressBar(getContext()));
    }
}
