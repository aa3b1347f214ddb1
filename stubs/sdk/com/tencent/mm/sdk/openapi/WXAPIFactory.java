// Stand-in for the WeChat SDK's WXAPIFactory: a billing stand-in that acts as WeChat on this device.
// It takes each complete payment request and answers it by starting the app's <package>.wxapi.WXPayEntryActivity
// with the result: not paid (cancelled) unless a test calls setPayAvailable(true).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String ERR_CODE = "wx_pay_err_code";
    private static final String PREPAY_ID = "wx_pay_prepay_id";
    private static final String EXT_DATA = "wx_pay_ext_data";

    private static boolean payAvailable;
    private static PayReq lastRequest;

    /** For tests only: whether a complete payment request is paid. */
    public static void setPayAvailable(boolean available) {
        payAvailable = available;
    }

    /** For tests only: the last request that the app tried to send, or null. */
    public static PayReq lastRequest() {
        return lastRequest;
    }

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String appId) {
                registeredAppId = appId;
                return !TextUtils.isEmpty(appId);
            }

            @Override
            public boolean sendReq(PayReq req) {
                lastRequest = req;
                if (TextUtils.isEmpty(registeredAppId) || !req.checkArgs()) {
                    return false;
                }
                // Answers at once with the outcome set by setPayAvailable and never opens WeChat,
                // unlike the SDK, whose answer comes only after WeChat has shown its payment page.
                Intent answer = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(ERR_CODE, payAvailable ? 0 : BaseResp.ERR_USER_CANCEL)
                        .putExtra(PREPAY_ID, req.prepayId)
                        .putExtra(EXT_DATA, req.extData);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Reads only the extras that this stub's sendReq writes; an intent carrying
                // WeChat's own answer keys gives false here.
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ERR_USER_CANCEL);
                resp.prepayId = intent.getStringExtra(PREPAY_ID);
                resp.extData = intent.getStringExtra(EXT_DATA);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
