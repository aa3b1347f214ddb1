/*
 * Fetches one shop's cart. The shopId given to the constructor goes into the query string, and a
 * successful reply's data array becomes a list of product models on the shared response. A parse
 * failure is logged and marked with status -1.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;
import java.util.List;

public class CartListRequest extends ApiRequest {
    private static String TAG = CartListRequest.class.getSimpleName();
    /**
     * Set at construction and read each time getPath builds the URL.
     */
    private long shopId;
    public CartListRequest(String sessionId, long shopId, ApiCallback callback) {
        super(sessionId, null, callback);
        this.shopId = shopId;
    }

    @Override
    protected String getPath() {
        // Plain concatenation: shopId 7 gives "/api/cart/list?shop_id=7". A long needs no URL
        // escaping.
        return "/api/cart/list?shop_id=" + shopId;
    }

    @Override
    protected void handleResponse(String json) {
        // The base handling must run first, because its result decides whether any parsing
        // happens.
        super.handleResponse(json);
        if (getResponse().isSuccess()) {
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode dataNode = mapper.readTree(json).get("data");
                // The subclass keeps the List<ProductModel> element type, which erasure would drop
                // from a class literal.
                TypeReference<List<ProductModel>> dataType = new CartListTypeReference(this);
                List<ProductModel> productModels = mapper.readValue(dataNode.traverse(), dataType);
                getResponse().setData(productModels);
            } catch (IOException e) {
                Logger.logError(TAG, e.getMessage());
                // Status -1 marks the failed parse after it has been logged.
                getResponse().setStatusCode(-1);
            }
        }
    }
}
