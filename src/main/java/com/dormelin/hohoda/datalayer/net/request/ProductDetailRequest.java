/*
 * Fetches one product's details. The productId given to the constructor goes into the query
 * string, and a successful reply's data object is read into a ProductModel on the response. Parse
 * errors are only logged.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

public class ProductDetailRequest extends ApiRequest {
    private static String TAG = ProductDetailRequest.class.getSimpleName();
    /**
     * Stored at construction and read by getPath.
     */
    private long productId;

    public ProductDetailRequest(String sessionId, long productId, ApiCallback callback) {
        super(sessionId, null, callback);
        this.productId = productId;
    }

    @Override
    protected String getPath() {
        // productId 42 gives "/api/product/detail?product_id=42".
        return "/api/product/detail?product_id=" + productId;
    }

    @Override
    protected void handleResponse(String json) {
        // The base handling runs first, and its success status decides whether parsing happens.
        super.handleResponse(json);
        if (getResponse().isSuccess()) {
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode dataNode = mapper.readTree(json).get("data");
                // data is a single object, so the class literal is enough.
                ProductModel product = mapper.readValue(dataNode.traverse(), ProductModel.class);
                getResponse().setData(product);
            } catch (IOException e) {
                Logger.logError(TAG, e.getMessage());
            }
        }
    }
}
