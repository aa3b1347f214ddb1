/*
 * Fetches the history of one order through a query that holds its id and binds the reply's data
 * array into OrderHistoryModel objects. The session token and a null second argument go to the
 * base constructor. The order id is fixed there for getPath.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.OrderHistoryModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderHistoryRequest extends ApiRequest {

    private static String logTag = OrderHistoryRequest.class.getSimpleName();
    private long orderId;

    public OrderHistoryRequest(String sessionToken, long orderId, ApiCallback callback) {
        super(sessionToken, null, callback);
        this.orderId = orderId;
    }

    @Override
    protected String getPath() {
        // Order id 7 gives /api/order/order_history?order_id=7; the id is appended as it is, with
        // no check for zero.
        return "/api/order/order_history?order_id=" + this.orderId;
    }

    @Override
    protected void handleResponse(String jsonResp) {
        super.handleResponse(jsonResp);
        // Parses even when the response is not a success. A null from get("data") yields an empty
        // list rather than no data.
        try{
            ObjectMapper mapper = JsonHelper.getMapper();
            JsonNode node = mapper.readTree(jsonResp);
            node = node.get("data");

            List<OrderHistoryModel> historyList;
            if(node != null){
                TypeReference<List<OrderHistoryModel>> typeReference = new OrderHistoryTypeRef(this);
                // OrderHistoryTypeRef supplies the List<OrderHistoryModel> type. A read failure
                // skips setData and is only logged.
                historyList = mapper.readValue(node.traverse(),typeReference);
            }
            else{
                historyList = new ArrayList<>();
            }
            getResponse().setData(historyList);
        }catch (IOException e){
            Logger.logError(logTag,e.getMessage());
        }
    }
}
