/*
 * Fetches one shop by id and, on a successful reply, binds its data object into a
 * ShopManagementModel stored as the response data. Only the callback goes to the base constructor,
 * with no session token.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

public class ShopDetailRequest extends ApiRequest {

    private static String logTag = ShopDetailRequest.class.getSimpleName();
    private long shopId;

    public ShopDetailRequest(long shopId,ApiCallback callback){
        super(callback);
        this.shopId = shopId;
    }

    @Override
    protected String getPath() {
        // Shop id 3 gives /api/shop/get_shop?shop_id=3; the id is appended as it is.
        return "/api/shop/get_shop?shop_id=" + this.shopId;
    }

    @Override
    protected void handleResponse(String jsonResp) {
        super.handleResponse(jsonResp);
        if(getResponse().isSuccess()){
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode node = mapper.readTree(jsonResp);
                node = node.get("data");
                // A read failure skips setData and is only logged, so a successful response may
                // end with no data.
                ShopManagementModel model = mapper.readValue(node.traverse(),ShopManagementModel.class);

                getResponse().setData(model);

            } catch (IOException e) {
                Logger.logError(logTag,e.getMessage());
            }
        }
    }
}
