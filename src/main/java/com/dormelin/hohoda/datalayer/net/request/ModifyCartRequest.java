/*
 * Sets a cart line to a new quantity. The product id and quantity become the POST body, built at
 * construction and sent to the cart-modify path.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyCartRequest extends ApiRequest {
    private static String TAG = ModifyCartRequest.class.getSimpleName();
    public ModifyCartRequest(String sessionId, long productId, long quantity, ApiCallback callback) {
        super(sessionId, null, callback);
        sendModifyCart(productId, quantity);
    }

    /**
     * The body has the same shape as the add-to-cart body: product 42 with quantity 5 gives
     * idProduct 42 and quantity 5. A JSONException is logged, and setBody is then skipped.
     */
    private void sendModifyCart(long productId, long quantity) {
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
        return "/api/cart/modify";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

}
