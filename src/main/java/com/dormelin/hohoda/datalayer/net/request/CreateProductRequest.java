/*
 * Creates a product. The constructor writes the whole ProductModel into the POST body using the
 * shared mapper. A successful reply's data object is read back as a ProductModel and stored on the
 * response. Failures in either direction are only logged.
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

public class CreateProductRequest extends ApiRequest {
    private static String TAG = CreateProductRequest.class.getSimpleName();

    public CreateProductRequest(String sessionId, ProductModel product, ApiCallback callback) {
        super(sessionId, null, callback);
        sendNewProduct(product);
    }

    /**
     * Every property the shared mapper sees on ProductModel goes into the body, so the mapper's
     * settings decide field names and how nulls are handled. If a JsonProcessingException is
     * thrown, the error is logged and setBody is never reached.
     */
    private void sendNewProduct(ProductModel product) {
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
        return "/api/product/new";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected void handleResponse(String json) {
        // The base handling runs first, and its success result decides whether parsing happens.
        super.handleResponse(json);
        if (getResponse().isSuccess()) {
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode dataNode = mapper.readTree(json).get("data");
                // Here data holds a single object, so a class literal is enough and no
                // TypeReference is needed.
                ProductModel product = mapper.readValue(dataNode.traverse(), ProductModel.class);
                getResponse().setData(product);
            } catch (IOException e) {
                // The failure is only logged: the status is not changed here and setData is never
                // reached.
                Logger.logError(TAG, e.getMessage());
            }
        }
    }
}
