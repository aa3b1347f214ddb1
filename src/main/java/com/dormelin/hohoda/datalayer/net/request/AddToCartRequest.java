/*
 * Builds an add-to-cart call. The constructor puts the product id and quantity into a JSON body
 * straight away, and the request goes to the fixed cart-add path with POST.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class AddToCartRequest extends ApiRequest {
    private static String TAG = AddToCartRequest.class.getSimpleName();
    /**
     * sendAddToCart runs after the base constructor, so the body is already set on the new object
     * when the constructor returns.
     */
    public AddToCartRequest(String sessionId, long productId, long quantity, ApiCallback callback) {
        super(sessionId, null, callback);
        sendAddToCart(productId, quantity);
    }

    /**
     * Product 42 with quantity 3 gives a body with idProduct 42 and quantity 3. If a JSONException
     * is thrown, the error is logged and setBody is never reached.
     */
    private void sendAddToCart(long productId, long quantity) {
        try {
            JSONObject params = new JSONObject();
            params.put("idProduct", productId);
            params.put("quantity", quantity);
            setBody(params.toString());
        } catch (JSONException e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    @Override
    protected String getPath() {
        return "/api/cart/add";
    }

    /**
     * The requests here that send a body all use POST. Requests that only read keep the base-class
     * default.
     */
    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

}
