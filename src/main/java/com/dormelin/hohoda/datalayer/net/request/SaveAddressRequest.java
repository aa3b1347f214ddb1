/*
 * Saves an address. The constructor copies the AddressModel's fields into a JSON body, leaving out
 * any coordinate set to -1, and posts it to the add-address path. A successful reply's data object
 * is read back as an AddressModel on the response, and a parse error sets status -1.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveAddressRequest extends ApiRequest {
    private static String TAG = SaveAddressRequest.class.getSimpleName();
    public SaveAddressRequest(String sessionId, AddressModel addressModel, ApiCallback callback) {
        super(sessionId, null, callback);
        sendAddress(addressModel);
    }

    /**
     * Fields are copied one by one, so a new AddressModel field reaches the server only if it is
     * added here. Under org.json, a null value drops its key.
     */
    private void sendAddress(AddressModel address) {
        try {
            JSONObject params = new JSONObject();
            params.put("id", address.getId());
            params.put("title", address.getTitle());
            params.put("name", address.getName());
            params.put("address1", address.getAddress1());
            params.put("address2", address.getAddress2());
            params.put("phone", address.getPhone());
            params.put("idCity", address.getIdCity());
            params.put("cityName", address.getCityName());
            params.put("isDefault", address.getIsDefault());
            // -1 marks a missing coordinate. A latitude of -1 leaves the key out, but any other
            // value is sent, including other negative values such as -1.5.
            if (address.getLatitude() != -1) {
                params.put("latitude", address.getLatitude());
            }
            if (address.getLongitude() != -1) {
                params.put("longitude", address.getLongitude());
            }
            setBody(params.toString());
        } catch (JSONException e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    @Override
    protected String getPath() {
        return "/api/profile/add_address";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected void handleResponse(String json) {
        // The base handling runs first, and isSuccess then decides whether parsing happens.
        super.handleResponse(json);
        if (getResponse().isSuccess()) {
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode dataNode = mapper.readTree(json).get("data");
                // The reply's data is read as a single AddressModel through the class literal.
                AddressModel address = mapper.readValue(dataNode.traverse(), AddressModel.class);
                getResponse().setData(address);
            } catch (IOException e) {
                // Status -1 marks the failed parse. Nothing is logged here.
                getResponse().setStatusCode(-1);
            }
        }
    }
}
