/*
 * Deletes a saved address by posting its id, under the key idAddress, in a body built at
 * construction.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveAddressRequest extends ApiRequest {
    private static String TAG = RemoveAddressRequest.class.getSimpleName();
    /**
     * The body is prepared before the constructor returns, after the base constructor has taken
     * the session id.
     */
    public RemoveAddressRequest(String sessionId, long addressId, ApiCallback callback) {
        super(sessionId, null, callback);
        sendRemoveAddress(addressId);
    }

    /**
     * Address 9 gives {"idAddress":9}. A JSONException is logged, and setBody is not called.
     */
    private void sendRemoveAddress(long addressId) {
        try {
            JSONObject params = new JSONObject();
            params.put("idAddress", addressId);
            setBody(params.toString());
        } catch (JSONException e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    @Override
    protected String getPath() {
        return "/api/profile/remove_address";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

}
