/*
 * Logs in with a phone number and password. The constructor calls the base constructor that takes
 * no session and builds a JSON body, and the request posts it to the login path. A successful
 * reply has its data fields copied one by one into a LoginResult, which is stored on the response.
 * Parse failures are only logged.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.fasterxml.jackson.databind.JsonNode;
import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends ApiRequest {
    private static String TAG = LoginRequest.class.getSimpleName();
    /**
     * No session id exists yet, so only the callback goes to the base class.
     */
    public LoginRequest(String mobilePhone, String password, ApiCallback callback) {
        super(callback);
        sendLogin(mobilePhone, password);
    }

    private void sendLogin(String mobilePhone, String password) {
        try {
            JSONObject params = new JSONObject();
            // The phone number is sent under the key accountLoginName.
            params.put("accountLoginName", mobilePhone);
            params.put("password", password);
            setBody(params.toString());
        } catch (JSONException e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    @Override
    protected String getPath() {
        return "/api/account/login";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected void handleResponse(String json) {
        super.handleResponse(json);
        if (getResponse().isSuccess()) {
            try {
                LoginResult loginResult = new LoginResult();
                // Fields are read by name from the data node instead of being bound to a class, so
                // only these four are used.
                JsonNode dataNode = JsonHelper.getMapper().readTree(json).get("data");
                // asLong and asText convert the node's value. asLong gives 0 when the value is not
                // numeric.
                loginResult.setAccountId(dataNode.get("accountId").asLong());
                loginResult.setLoginName(dataNode.get("accountLoginName").asText());
                loginResult.setNickname(dataNode.get("nickname").asText());
                // The session id is read here as a number, through asLong.
                loginResult.setSessionId(dataNode.get("sessionId").asLong());
                getResponse().setData(loginResult);
            } catch (IOException e) {
                Logger.logError(TAG, e.getMessage());
            }
        }
    }
}
