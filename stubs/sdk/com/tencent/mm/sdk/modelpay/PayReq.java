// Stand-in for the WeChat SDK's PayReq: a payment request handed to WeChat.
package com.tencent.mm.sdk.modelpay;

import android.text.TextUtils;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String extData;

    /** A request lacking any of the signed fields is not sent, as in the real SDK. */
    public boolean checkArgs() {
        return !(TextUtils.isEmpty(appId) || TextUtils.isEmpty(partnerId) || TextUtils.isEmpty(prepayId)
                || TextUtils.isEmpty(packageValue) || TextUtils.isEmpty(nonceStr)
                || TextUtils.isEmpty(timeStamp) || TextUtils.isEmpty(sign));
    }
}
