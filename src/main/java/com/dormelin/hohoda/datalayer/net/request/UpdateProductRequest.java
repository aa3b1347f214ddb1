/*
 * Updates a product. The constructor writes the full ProductModel into the POST body through the
 * shared mapper. A successful reply's data object is parsed back into a ProductModel on the
 * response. Failures in writing and in reading are only logged.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

public class UpdateProductRequest extends ApiRequest {
    private static String TAG = UpdateProductRequest.class.getSimpleName();
    public UpdateProductRequest(String sessionId, ProductModel product, ApiCallback callback) {
        super(sessionId, null, callback);
        sendUpdateProduct(product);
    }

    /**
     * Every property the shared mapper sees on ProductModel is written, so the mapper's settings
     * fix field names and how nulls are handled. If a JsonProcessingException is thrown, setBody
     * is never reached.
     */
    private void sendUpdateProduct(ProductModel product) {
        try {
            ObjectMapper mapper = JsonHelper.getMapper();
            String content = mapper.writeValueAsString(product);
            setBody(content);
        } catch (JsonProcessingException e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    @Override
    protected String getPath() {
        return "/api/product/update";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected void handleResponse(String json) {
        // The base handling runs first, and its success decides whether parsing happens.
        super.handleResponse(json);
        if (getResponse().isSuccess()) {
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode dataNode = mapper.readTree(json).get("data");
                // data is a single object, so a class literal is used in place of a TypeReference.
                ProductModel product = mapper.readValue(dataNode.traverse(), ProductModel.class);
                getResponse().setData(product);
            } catch (IOException e) {
                // The failure is only logged: the status is not changed here and no data is
                // stored.
                Logger.logError(TAG, e.getMessage());
            }
        }
    }
}
