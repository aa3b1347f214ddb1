/*
 * Re-enables one product by posting its id in a JSON body built at construction. Nothing from the
 * reply is parsed.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class EnableProductRequest extends ApiRequest {
    private static String TAG = EnableProductRequest.class.getSimpleName();
    /**
     * The body is set inside the constructor, after the base constructor has taken the session id
     * and callback.
     */
    public EnableProductRequest(String sessionId, long productId, ApiCallback callback) {
        super(sessionId, null, callback);
        sendEnableProduct(productId);
    }

    /**
     * Writes only idProduct: id 42 gives {"idProduct":42}. A JSONException is logged, and then no
     * body is set.
     */
    private void sendEnableProduct(long productId) {
        try {
            JSONObject params = new JSONObject();
            params.put("idProduct", productId);
            setBody(params.toString());
        } catch (JSONException e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    @Override
    protected String getPath() {
        return "/api/product/enable_product";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

}
