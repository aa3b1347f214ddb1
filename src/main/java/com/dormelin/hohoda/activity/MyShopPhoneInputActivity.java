/*
 * Edits the shop's phone number, prefilled from the shopPhoneKey intent extra. Saving trims the
 * input and checks it in two stages, emptiness first and then DateFormatHelper.isValidMobilePhone,
 * with a distinct message for each failure. Only input that passes both checks is posted as a
 * NameValue keyed by shopPhoneKey on the default EventBus before the screen closes.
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
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;

import de.greenrobot.event.EventBus;

public class MyShopPhoneInputActivity extends BaseActivity {
    @InjectView(R.id.et_shop_phone)
    EditText mEditTextPhone;

    public static Intent newIntent(Context context){
        return new Intent(context,MyShopPhoneInputActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_phone_input);

        ButterKnife.inject(this);

        titleView.setText(getString(R.string.text_customer_phone));
        String shopPhone = getIntent().getStringExtra(AppConstants.shopPhoneKey);
        mEditTextPhone.setText(shopPhone);
    }

    @OnClick(R.id.btn_shop_phone)
    void saveShopPhone(){
        // Trimmed first, so " 555 " is checked and posted as "555", and input of spaces alone
        // fails the empty check.
        String phone = mEditTextPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)) {
            showMessage(getString(R.string.text_customer_phone_hint));
        }
        else {
            if(!DateFormatHelper.isValidMobilePhone(phone)){
                showMessage(getString(R.string.warning_illegal_mobile_phone));
            }
            else {
                // Reached only when the number is both non-empty and accepted by the helper.
                EventBus.getDefault().post(new NameValue(AppConstants.shopPhoneKey, phone));
                navigator.finishWithTransition(this, false);
            }
        }
    }
}
