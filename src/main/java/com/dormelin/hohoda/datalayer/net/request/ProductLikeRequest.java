/*
 * Likes a product by POSTing a JSON body that holds its id under idProduct, built once in the
 * constructor. The session token goes to the base constructor with a null second argument. With no
 * handleResponse override, the reply is handled only by ApiRequest, and a JSONException while
 * building the body is only logged.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductLikeRequest extends ApiRequest {

    private static String logTag = ProductLikeRequest.class.getSimpleName();

    public ProductLikeRequest(String sessionToken, long productId, ApiCallback callback) {
        super(sessionToken, null, callback);
        buildLikeBody(productId);
    }

    private void buildLikeBody(long productId) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("idProduct",productId);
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
        return "/api/product/like";
    }
}
