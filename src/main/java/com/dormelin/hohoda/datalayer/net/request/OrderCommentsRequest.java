/*
 * Fetches the comments for one product within one order through a query that carries both ids,
 * then binds the reply's data array into CommentModel objects. Both ids are fixed at construction
 * and read when getPath runs. The session token and a null second argument go to the base
 * constructor. Parsing happens only when the base check marks the response a success, and any read
 * failure is only logged.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;
import java.util.List;

public class OrderCommentsRequest extends ApiRequest {

    private static String logTag = OrderCommentsRequest.class.getSimpleName();
    private long orderId;
    private long productId;

    public OrderCommentsRequest(String sessionToken, long orderId,
                                long productId, ApiCallback callback) {
        super(sessionToken,null,callback);
        this.orderId =orderId;
        this.productId = productId;
    }

    @Override
    protected String getPath() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("/api/order/comments?");
        // Both ids are always sent, even when zero or negative: ids 7 and 12 give
        // /api/order/comments?order_id=7&product_id=12.
        stringBuilder.append("order_id=").append(orderId)
                                         .append("&")
                    .append("product_id=").append(productId);
        return stringBuilder.toString();
    }

    @Override
    protected void handleResponse(String jsonResp) {
        super.handleResponse(jsonResp);
        if(getResponse().isSuccess()){
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode node = mapper.readTree(jsonResp);
                node = node.get("data");

                List<CommentModel> comments;
                // When get("data") returns null, no data is set at all. OrderHistoryRequest differs
                // here: it substitutes an empty list.
                if(node != null){
                    // OrderCommentsTypeRef carries the List<CommentModel> type, so Jackson builds
                    // CommentModel elements rather than maps.
                    TypeReference<List<CommentModel>> typeReference = new OrderCommentsTypeRef(this);
                    comments = mapper.readValue(node.traverse(),typeReference);
                    getResponse().setData(comments);
                }
            }catch (IOException e){
                Logger.logError(logTag,e.getMessage());
            }
        }
    }
}
