/*
 * Fetches the account's saved addresses from a fixed path. After the base class has handled the
 * raw reply, a successful reply has its data array turned into address models, which are stored on
 * the shared response object. A parse failure is logged and marked with status -1.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;
import java.util.List;

/**
 * Lists the saved addresses of the session's account as a List<AddressModel>.
 */
public class AddressListRequest extends ApiRequest {
    private static String TAG = AddressListRequest.class.getSimpleName();
    public AddressListRequest(String sessionId, ApiCallback callback) {
        super(sessionId, null, callback);
    }

    @Override
    protected String getPath() {
        return "/api/profile/my_address";
    }

    @Override
    protected void handleResponse(String json) {
        // The base handling has to run first, because getResponse().isSuccess() is read straight
        // after it.
        super.handleResponse(json);
        if (getResponse().isSuccess()) {
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                // Only the top-level data field is turned into models here.
                JsonNode dataNode = mapper.readTree(json).get("data");
                // The TypeReference subclass carries the full List<AddressModel> type, which a
                // plain class literal cannot hold because of erasure.
                TypeReference<List<AddressModel>> dataType = new AddressListTypeReference(this);
                List<AddressModel> addresses = mapper.readValue(dataNode.traverse(), dataType);
                getResponse().setData(addresses);
            } catch (IOException e) {
                Logger.logError(TAG, e.getMessage());
                // After the log entry, -1 replaces the status code so the failed parse shows in
                // the response.
                getResponse().setStatusCode(-1);
            }
        }
    }
}
