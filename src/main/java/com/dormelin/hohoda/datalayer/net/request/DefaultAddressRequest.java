/*
 * Builds a POST to the default-address endpoint whose JSON body is made once, in the constructor,
 * from the address id and the flag. The session token goes to the base constructor with a null
 * second argument, and the reply is left to ApiRequest.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultAddressRequest extends ApiRequest {

    private static String logTag = DefaultAddressRequest.class.getSimpleName();

    public DefaultAddressRequest(String sessionToken, long addressId, boolean isDefault, ApiCallback callback) {
        super(sessionToken, null, callback);
        buildDefaultAddressBody(addressId,isDefault);
    }

    private void buildDefaultAddressBody(long addressId, boolean isDefault) {
        try{
            JSONObject jsonObject = new JSONObject();
            // With isDefault false the body is the empty object {}; with true and id 42 it holds
            // only idAddress 42.
            if(isDefault){
                jsonObject.put("idAddress",addressId);
            }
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
        return "/api/profile/set_customer_default_address";
    }
}
