/*
 * Confirms payment of an order by POSTing its id and a prepay id as JSON, built once in the
 * constructor. On a successful reply it stores the integer status read from data.status as the
 * response data. The session token and a null second argument go to the base constructor.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PayConfirmRequest extends ApiRequest {

    private static String logTag = PayConfirmRequest.class.getSimpleName();

    public PayConfirmRequest(String sessionToken, String prepayId, long orderId,
                             ApiCallback callback) {
        super(sessionToken,null,callback);
        buildPayConfirmBody(prepayId,orderId);
    }

    /**
     * Order 9 with prepay id "p1" gives a body holding idOrder 9 and prepayId "p1". A null
     * prepayId is dropped by JSONObject.put.
     */
    private void buildPayConfirmBody(String prepayId, long orderId) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("idOrder",orderId);
            jsonObject.put("prepayId",prepayId);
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
        return "/api/order/payconfirm";
    }

    @Override
    protected void handleResponse(String jsonResp) {
        super.handleResponse(jsonResp);
        if(getResponse().isSuccess()){
            try{
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode node = mapper.readTree(jsonResp);
                node = node.get("data");
                // asInt turns a numeric status into its int and a numeric text such as "2" into 2;
                // non-numeric text gives 0.
                int status = node.get("status").asInt();
                getResponse().setData(Integer.valueOf(status));
            }catch (IOException e){
                Logger.logError(logTag,e.getMessage());
            }
        }
    }
}
