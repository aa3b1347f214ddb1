/*
 * Disables one product by posting its id as a JSON body built in the constructor. No reply data is
 * parsed.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class DisableProductRequest extends ApiRequest {
    private static String TAG = DisableProductRequest.class.getSimpleName();
    /**
     * The body is built during construction, right after the base constructor that takes the
     * session id.
     */
    public DisableProductRequest(String sessionId, long productId, ApiCallback callback) {
        super(sessionId, null, callback);
        sendDisableProduct(productId);
    }

    /**
     * The body has one key, idProduct: id 42 gives {"idProduct":42}. If a JSONException is thrown,
     * the error is logged and setBody is skipped.
     */
    private void sendDisableProduct(long productId) {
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
        return "/api/product/disable_product";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

}
