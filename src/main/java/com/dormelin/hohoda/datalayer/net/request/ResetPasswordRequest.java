/*
 * Resets a password by POSTing the mobile phone, new password and verify code as JSON built once
 * in the constructor. Only the callback goes to the base constructor, with no session token, and
 * the reply is left to ApiRequest.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordRequest extends ApiRequest {

    private static String logTag = ResetPasswordRequest.class.getSimpleName();

    public ResetPasswordRequest(String mobilePhone,String newPassword,
                                String verifyCode,ApiCallback callback) {
        super(callback);
        buildResetBody(mobilePhone,newPassword,verifyCode);
    }

    /**
     * Each of the three strings is sent under its own key. A null one is dropped by
     * JSONObject.put, and a JSONException leaves the body unset and is only logged.
     */
    private void buildResetBody(String mobilePhone, String newPassword, String verifyCode) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobilePhone",mobilePhone);
            jsonObject.put("newPassword",newPassword);
            jsonObject.put("verifyCode",verifyCode);
            setBody(jsonObject.toString());
        }catch (JSONException e){
            Logger.logError(logTag,e.getMessage());
        }
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected String getPath() {
        return "/api/account/reset_password";
    }
}
