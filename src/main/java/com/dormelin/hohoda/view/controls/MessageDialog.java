/*
 * A dialog showing one text message with an image button that closes it; the layout is inflated
 * and both views injected in onCreate.
 */
package com.dormelin.hohoda.view.controls;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;

public class MessageDialog extends AlertDialog {

    @InjectView(R.id.btn_Dialog_CancelButton)
    ImageButton mCancelButton;

    @InjectView(R.id.tv_message)
    TextView mMessageTextView;

    public MessageDialog(Context context, int theme) {
        super(context, theme);
    }

    public void showMessage(String message) {
        // show must come first: the first show runs onCreate, which injects mMessageTextView, so
        // setting text before that would hit a null field.
        show();
        mMessageTextView.setText(message);
    }

    @OnClick(R.id.btn_Dialog_CancelButton)
    void onCancelButtonClick() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog);
        ButterKnife.inject(this);
    }
}
