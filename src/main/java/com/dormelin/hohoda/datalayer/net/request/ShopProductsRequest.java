/*
 * Fetches a shop's products by id and binds the reply's data array into ProductModel objects,
 * whether or not the base check reports success. Only the callback goes to the base constructor.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;

import java.io.IOException;
import java.util.List;

public class ShopProductsRequest extends ApiRequest {

    private static String logTag = ShopProductsRequest.class.getSimpleName();
    private long shopId;

    public ShopProductsRequest(long shopId, ApiCallback callback) {
        super(callback);
        this.shopId = shopId;
    }

    @Override
    protected String getPath() {
        return "/api/shop/products?shop_id=" + this.shopId;
    }

    @Override
    protected void handleResponse(String jsonResp) {
        super.handleResponse(jsonResp);
        try {
            ObjectMapper mapper = JsonHelper.getMapper();
            JsonNode node = mapper.readTree(jsonResp);
            // path gives a missing node instead of null when data is absent, so traverse always
            // has a node to start from.
            node = node.path("data");

            TypeReference<List<ProductModel>> typeReference = new ShopProductsTypeRef(this);
            List<ProductModel> productModels = mapper.readValue(node.traverse(),typeReference);
            getResponse().setData(productModels);
        }catch (IOException e){
            // Unlike the logging used in the other requests, a read failure here sets the status
            // code to -1, and no data is set.
            getResponse().setStatusCode(-1);
        }
    }
}
