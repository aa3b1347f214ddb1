/*
 * Registers an account without a session. The constructor builds a JSON body from the phone
 * number, password, nickname and verification code, and the request posts it to the register path.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterRequest extends ApiRequest {
    private static String TAG = RegisterRequest.class.getSimpleName();
    public RegisterRequest(String mobilePhone, String password, String nickname, String verifyCode, ApiCallback callback) {
        // Only the callback goes to the base class, since no session exists before registration.
        super(callback);
        sendRegister(mobilePhone, password, nickname, verifyCode);
    }

    /**
     * The four keys match the parameter names, and a null value drops its key. If a JSONException
     * is thrown, the error is logged and setBody is skipped.
     */
    private void sendRegister(String mobilePhone, String password, String nickname, String verifyCode) {
        try {
            JSONObject params = new JSONObject();
            params.put("mobilePhone", mobilePhone);
            params.put("password", password);
            params.put("nickname", nickname);
            params.put("verifyCode", verifyCode);
            setBody(params.toString());
        } catch (JSONException e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    @Override
    protected String getPath() {
        return "/api/account/register";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

}
