/*
 * Edits a shop name. onCreate fills the box from the shopNameKey intent extra. The save button
 * trims the text and either shows a hint when it is empty, or posts a NameValue keyed by
 * shopNameKey on the default EventBus and then closes the screen. The new name reaches listeners
 * only through that event, not through an activity result.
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
import com.dormelin.hohoda.common.NameValue;

import de.greenrobot.event.EventBus;

public class MyShopNameInputActivity extends BaseActivity {
    @InjectView(R.id.et_shop_name)
    EditText mEditTextShopName;

    public static Intent newIntent(Context context){
        return new Intent(context,MyShopNameInputActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_text_input);

        // Must come after setContentView, since injection looks the views up in the inflated
        // layout.
        ButterKnife.inject(this);

        titleView.setText(getString(R.string.text_shop_name_title));
        String shopName = getIntent().getStringExtra(AppConstants.shopNameKey);
        mEditTextShopName.setText(shopName);
    }

    @OnClick(R.id.btn_shop_name)
    void saveShopName(){
        // Trimming makes whitespace-only input count as empty, so "   " becomes "" and is
        // rejected.
        String name = mEditTextShopName.getText().toString().trim();
        if(TextUtils.isEmpty(name)) {
            showMessage(getString(R.string.text_shop_name_hint));
        }
        else{
            EventBus.getDefault().post(new NameValue(AppConstants.shopNameKey, name));
            navigator.finishWithTransition(this, false);
        }
    }
}
