/*
 * Requests an order preview by POSTing a JSON body built in the constructor from a shop id and a
 * payment type. It then binds the reply's data object into an OrderModel stored as the response
 * data. The session token and a null second argument go to the base constructor. Binding runs only
 * when the base check reports success.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPreviewRequest extends ApiRequest {

    private static String logTag = OrderPreviewRequest.class.getSimpleName();

    public OrderPreviewRequest(String sessionToken, long shopId, String paymentType,
                               ApiCallback callback) {
        super(sessionToken,null,callback);
        buildPreviewBody(shopId,paymentType);
    }

    /**
     * Shop 5 with payment type "cash" gives a body holding idShop 5 and paymentType "cash". A null
     * paymentType is dropped from the object by JSONObject.put, which leaves only idShop. A
     * JSONException is only logged, and setBody is then not reached.
     */
    private void buildPreviewBody(long shopId, String paymentType) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("idShop",shopId);
            jsonObject.put("paymentType",paymentType);
            setBody(jsonObject.toString());
        }
        catch (JSONException e){
            Logger.logError(logTag,e.getMessage());
        }
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected String getPath() {
        return "/api/order/preview";
    }

    @Override
    protected void handleResponse(String jsonResp) {
        super.handleResponse(jsonResp);
        if(getResponse().isSuccess()){
            try{
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode node = mapper.readTree(jsonResp);
                node = node.get("data");

                // Binds the node from get("data") straight onto OrderModel. A parse failure is only
                // logged, so a successful response can end with no data.
                OrderModel orderModel = mapper.readValue(node.traverse(),OrderModel.class);
                getResponse().setData(orderModel);
            }catch (IOException e){
                Logger.logError(logTag,e.getMessage());
            }
        }
    }
}
