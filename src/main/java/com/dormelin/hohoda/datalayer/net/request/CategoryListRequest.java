/*
 * Loads the product categories without a session. The constructor passes only the callback, the
 * path is fixed, and a successful reply's data array is parsed into category models stored on the
 * response. A parse error is logged and recorded as status -1.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.ProductCategoryModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;
import java.util.List;

public class CategoryListRequest extends ApiRequest {
    private static String TAG = CategoryListRequest.class.getSimpleName();

    /**
     * Uses the base constructor that takes only a callback, unlike the requests here that pass a
     * session id.
     */
    public CategoryListRequest(ApiCallback callback) {
        super(callback);
    }

    @Override
    protected String getPath() {
        return "/api/category/list";
    }

    @Override
    protected void handleResponse(String json) {
        // The success check below depends on the base class having handled the reply first.
        super.handleResponse(json);
        if (getResponse().isSuccess()) {
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode dataNode = mapper.readTree(json).get("data");
                // A TypeReference subclass is needed to pass List<ProductCategoryModel> with its
                // element type intact.
                TypeReference<List<ProductCategoryModel>> dataType = new CategoryListTypeReference(this);
                List<ProductCategoryModel> categories = mapper.readValue(dataNode.traverse(), dataType);
                getResponse().setData(categories);
            } catch (IOException e) {
                Logger.logError(TAG, e.getMessage());
                // Overwrites the status with -1 so the failed parse shows in the response.
                getResponse().setStatusCode(-1);
            }
        }
    }
}
