/*
 * Refuses an order by POSTing a JSON body that holds its id under idOrder. The body is built once
 * in the constructor, and the session token goes to the base constructor with a null second
 * argument. There is no handleResponse override, so the reply is handled only by ApiRequest.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderRefuseRequest extends ApiRequest {

    private static String logTag = OrderRefuseRequest.class.getSimpleName();

    public OrderRefuseRequest(String sessionToken, long orderId, ApiCallback callback) {
        super(sessionToken, null, callback);
        buildRefuseBody(orderId);
    }

    private void buildRefuseBody(long orderId) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("idOrder",orderId);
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
        return "/api/order/refuse";
    }
}
