/*
 * Edits an order's free-text comment. onCreate fills the field with the comment passed in, and the
 * confirm button returns the edited text to the caller and closes the screen.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;

public class OrderMemoActivity extends BaseActivity {

    @InjectView(R.id.et_order_comment)
    EditText etComment;

    public static Intent newIntent(Context context) {
        return new Intent(context, OrderMemoActivity.class);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_order_comment_confirm)
    void onButtonCommentConfirmClick() {
        if (!TextUtils.isEmpty(etComment.getText().toString().trim())) {
            String comment = etComment.getText().toString().trim();
            Intent result = new Intent();
            result.putExtra(AppConstants.orderCommentKey, comment);
            setResult(1, result);
        }

        navigator.finishWithTransition(OrderMemoActivity.this, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_memo);
        ButterKnife.inject(this);
        titleView.setText(getString(R.string.text_order_comment));

        String currentMemo = getIntent().getStringExtra(AppConstants.orderCommentKey);
        // A null or empty extra leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(currentMemo)) {
            etComment.setText(currentMemo);
        }

    }

}
