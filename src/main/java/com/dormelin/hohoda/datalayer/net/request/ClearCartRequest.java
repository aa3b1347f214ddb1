/*
 * Empties one shop's cart with a POST that has no body. The shop id travels in the query string.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

public class ClearCartRequest extends ApiRequest {

    private long shopId;

    public ClearCartRequest(String sessionId, long shopId, ApiCallback callback) {
        super(sessionId, null, callback);
        this.shopId = shopId;
    }

    @Override
    protected String getPath() {
        // shopId 7 gives "/api/cart/clear?shop_id=7".
        return "/api/cart/clear?shop_id=" + shopId;
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }
}
