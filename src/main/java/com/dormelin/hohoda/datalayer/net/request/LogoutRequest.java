package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * Ends the session that sessionId names. There is no body and no response parsing.
 */
public class LogoutRequest extends ApiRequest {

    public LogoutRequest(String sessionId, ApiCallback callback) {
        super(sessionId, null, callback);
    }

    @Override
    protected String getPath() {
        return "/api/account/logout";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }
}
