/*
 * Queries the do_i_like endpoint for one product id and, on a successful reply, stores the boolean
 * read from data as the response data. The session token and a null second argument go to the base
 * constructor, and the id is fixed there for getPath.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

public class ProductLikedCheckRequest extends ApiRequest {

    private static String logTag = ProductLikedCheckRequest.class.getSimpleName();
    private long productId;

    public ProductLikedCheckRequest(String sessionToken, long productId, ApiCallback callback) {
        super(sessionToken, null, callback);
        this.productId = productId;
    }

    @Override
    protected String getPath() {
        return "/api/product/do_i_like?product_id=" + this.productId;
    }

    @Override
    protected void handleResponse(String jsonResp) {
        super.handleResponse(jsonResp);
        if(getResponse().isSuccess()){
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode node = mapper.readTree(jsonResp);
                node = node.get("data");

                // asBoolean gives true for a JSON true or the text "true", and false for other
                // text such as "yes" or for a JSON null.
                boolean isLike = node.asBoolean();

                getResponse().setData(Boolean.valueOf(isLike));
            }catch (IOException e){
                Logger.logError(logTag,e.getMessage());
            }
        }
    }
}
