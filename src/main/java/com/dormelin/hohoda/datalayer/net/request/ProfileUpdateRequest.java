/*
 * Updates the profile by POSTing nickname, gender and default city code as a JSON body built once
 * in the constructor. The session token goes to the base constructor with a null second argument,
 * and the reply is left to ApiRequest.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileUpdateRequest extends ApiRequest {

    private static String logTag = ProfileUpdateRequest.class.getSimpleName();

    public ProfileUpdateRequest(String sessionToken, String nickname, int gender,
                                String defaultCityCode, ApiCallback callback) {
        super(sessionToken,null,callback);
        buildProfileBody(nickname,gender,defaultCityCode);
    }

    /**
     * gender is sent as the given int. A null nickname or city code is dropped by JSONObject.put,
     * so that key is absent from the body.
     */
    private void buildProfileBody(String nickname, int gender, String defaultCityCode) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("nickname",nickname);
            jsonObject.put("gender",gender);
            jsonObject.put("defaultCityCode",defaultCityCode);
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
        return "/api/profile/update";
    }
}
