/*
 * Starts a Weixin payment for an order by POSTing the order id and a device id as JSON, built once
 * in the constructor. On a successful reply it copies the fields of data into an ExtraInfoModel
 * stored as the response data. The session token and a null second argument go to the base
 * constructor. Any read failure is only logged.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.ExtraInfoModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinPayRequest extends ApiRequest {

    private static String logTag = WeixinPayRequest.class.getSimpleName();

    public WeixinPayRequest(String sessionToken, String deviceId, long orderId, ApiCallback callback) {
        super(sessionToken, null, callback);
        buildWeixinPayBody(deviceId,orderId);
    }

    /**
     * Order 9 with device id "d1" gives a body holding idOrder 9 and idDevice "d1". A null
     * deviceId is dropped by JSONObject.put, and a JSONException leaves the body unset and is only
     * logged.
     */
    private void buildWeixinPayBody(String deviceId, long orderId) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("idOrder",orderId);
            jsonObject.put("idDevice",deviceId);
            setBody(jsonObject.toString());
        }catch (JSONException e){
            Logger.logError(logTag,e.getMessage());
        }
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected String getPath() {
        return "/api/order/payweixin";
    }

    @Override
    protected void handleResponse(String jsonResp) {
        super.handleResponse(jsonResp);
        if(getResponse().isSuccess()){
            try{
                // The model is created before parsing but reaches the response only after all
                // eight fields are copied into it.
                ExtraInfoModel model = new ExtraInfoModel();
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode node = mapper.readTree(jsonResp);
                node = node.get("data");
                // When has("idOrder") is false, the call is marked failed with status code -1 and no
                // model is set, even though the base success check passed.
                if(!node.has("idOrder")){
                    getResponse().setStatusCode(-1);
                    return;
                }
                // Each reply key goes to the field of the same meaning: paySign to sign and package
                // to packageValue, as the pay request names them.
                model.setOrderId(node.get("idOrder").asLong());
                model.setPrepayId(node.get("prepayid").asText());
                model.setSign(node.get("paySign").asText());
                model.setNonceStr(node.get("noncestr").asText());
                // asText keeps string values as they are and renders numbers as text, so a numeric
                // timestamp 12345 becomes "12345".
                model.setTimeStamp(node.get("timestamp").asText());
                model.setAppId(node.get("appid").asText());
                model.setPartnerId(node.get("partnerid").asText());
                model.setPackageValue(node.get("package").asText());
                getResponse().setData(model);
            }catch (IOException e){
                Logger.logError(logTag,e.getMessage());
            }
        }
    }
}
