// Stand-in for the WeChat SDK's WXAPIFactory: a billing stand-in. WeChat is not on this device, so
// a payment request is never taken (sendReq answers false) unless a test calls setPayAvailable(true).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
    private static boolean payAvailable;
    private static PayReq lastRequest;

    /** For tests only: whether a complete payment request is taken. */
    public static void setPayAvailable(boolean available) {
        payAvailable = available;
    }

    /** For tests only: the last request that the app tried to send, or null. */
    public static PayReq lastRequest() {
        return lastRequest;
    }

    public static IWXAPI createWXAPI(Context context, final String appId) {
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
                return payAvailable && !TextUtils.isEmpty(registeredAppId) && req.checkArgs();
            }
        };
    }
}
