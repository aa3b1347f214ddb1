/*
 * Prepares a file upload by POSTing a JSON body with a fixed itemType and the given file name,
 * built once in the constructor. On a successful reply it binds data into an UploadPrepareModel
 * stored as the response data. The session token and a null second argument go to the base
 * constructor.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.UploadPrepareModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPrepareRequest extends ApiRequest {

    private static String logTag = UploadPrepareRequest.class.getSimpleName();

    public UploadPrepareRequest(String sessionToken, String fileName, ApiCallback callback) {
        super(sessionToken, null, callback);
        buildUploadBody(fileName);
    }

    private void buildUploadBody(String fileName) {
        try{
            JSONObject jsonObject = new JSONObject();
            // itemType is the same literal for every request and only fileName varies. A null
            // fileName is dropped by JSONObject.put.
            jsonObject.put("itemType","image*");
            jsonObject.put("fileName",fileName);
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
        return "/api/file/create_upload";
    }

    @Override
    protected void handleResponse(String jsonResp) {
        super.handleResponse(jsonResp);
        if(getResponse().isSuccess()){
            try{
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode node = mapper.readTree(jsonResp);
                node = node.get("data");

                // A read failure skips setData and is only logged, so a successful response can
                // come with no data.
                UploadPrepareModel uploadPrepareModel = mapper.readValue(node.traverse(),UploadPrepareModel.class);
                getResponse().setData(uploadPrepareModel);
            }catch (IOException e){
                Logger.logError(logTag,e.getMessage());
            }
        }
    }
}
