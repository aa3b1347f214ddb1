/*
 * The body is built at construction and posted to the password-change path. Apart from the base
 * class's handling, nothing in the reply is parsed here.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes the password of the session's account. Both the old and the new password travel in the
 * same JSON body.
 */
public class ChangePasswordRequest extends ApiRequest {
    private static String TAG = ChangePasswordRequest.class.getSimpleName();
    public ChangePasswordRequest(String sessionId, String oldPassword, String newPassword, ApiCallback callback) {
        super(sessionId, null, callback);
        sendChangePassword(oldPassword, newPassword);
    }

    /**
     * The JSON keys are oldPassword and newPassword. org.json drops a key whose value is null, so
     * a null password leaves its key out. If a JSONException is thrown, the error is logged and
     * setBody is never reached.
     */
    private void sendChangePassword(String oldPassword, String newPassword) {
        try {
            JSONObject params = new JSONObject();
            params.put("oldPassword", oldPassword);
            params.put("newPassword", newPassword);
            setBody(params.toString());
        } catch (JSONException e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    @Override
    protected String getPath() {
        return "/api/account/change_password";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

}
