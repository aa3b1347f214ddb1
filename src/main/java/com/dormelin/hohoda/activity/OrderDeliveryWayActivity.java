/*
 * Lets the user pick one of two delivery ways, shown as a pair of check boxes that are kept with
 * exactly one checked. onCreate shows the mode passed in, and each click reports the choice back
 * to the caller as a result extra.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;

public class OrderDeliveryWayActivity extends BaseActivity {

    @InjectView(R.id.cb_order_delivery_self)
    CheckBox cbSelf;

    @InjectView(R.id.cb_order_delivery_other)
    CheckBox cbOther;

    public static Intent newIntent(Context context) {
        return new Intent(context, OrderDeliveryWayActivity.class);
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.cb_order_delivery_self, R.id.cb_order_delivery_other})
    void onDeliveryWaySelect(CheckBox checkBox) {
        Intent result = new Intent();
        if (checkBox == cbSelf) {
            cbSelf.setChecked(true);
            cbOther.setChecked(false);
            result.putExtra(AppConstants.deliveryTypeKey, 0);
        } else {
            cbSelf.setChecked(false);
            cbOther.setChecked(true);
            result.putExtra(AppConstants.deliveryTypeKey, 1);
        }
        setResult(1, result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_delivery_select);
        ButterKnife.inject(this);
        titleView.setText(getString(R.string.text_product_delivery_title));
        // A missing extra defaults to 0. Any value other than 0 selects cbOther, so a 2 shows the
        // same as a 1.
        int currentMode = getIntent().getIntExtra(AppConstants.deliveryTypeKey, 0);
        if (currentMode == 0) {
            cbSelf.setChecked(true);
            cbOther.setChecked(false);
        } else {
            cbSelf.setChecked(false);
            cbOther.setChecked(true);
        }

    }
}
