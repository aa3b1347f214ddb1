/*
 * Receives WeChat's payment result: onCreate hands the launching intent to the SDK with this
 * screen as handler, and onResp forwards the result and closes.
 */
package com.dormelin.hohoda.wxapi;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.common.AppConstants;

/**
 * Started by WeChat after a payment. Opens the paid order's detail with "0:prepayId:orderId", which
 * sends the pay confirm, or with "1:prepayId:orderId" when not paid, which only shows the order.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When handleIntent returns false the intent carried nothing for this handler, so the
        // screen closes without a result.
        if (!WXAPIFactory.createWXAPI(this, AppConstants.wxAppId).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        PayResp payResp = (PayResp) resp;
        String flag = payResp.errCode == 0 ? "0" : "1";
        // errCode 0 gives flag 0 and anything else gives 1; prepayId p1 and extData 42 after
        // success give "0:p1:42".
        navigator.openMyOrderDetailWithPayStatus(this, flag + ":" + payResp.prepayId + ":" + payResp.extData);
        finish();
    }
}
