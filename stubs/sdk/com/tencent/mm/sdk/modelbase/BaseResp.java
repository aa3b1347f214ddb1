// Stand-in for the WeChat SDK's BaseResp: WeChat's answer to a request of the app.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    /** 0 when done; WXAPIFactory's stand-in answers ERR_USER_CANCEL for a payment not made. */
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
}
