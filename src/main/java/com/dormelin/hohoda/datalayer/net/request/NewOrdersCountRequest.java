/*
 * Requests /api/order/new_orders_count with the session id, using ApiRequest's default method.
 * When the status counts as success, it stores the integer under "data" as the response data.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

public class NewOrdersCountRequest extends ApiRequest {
	private static String TAG = NewOrdersCountRequest.class.getSimpleName();
	public NewOrdersCountRequest(String sessionId, ApiCallback callback) {
		super(sessionId, null, callback);
	}

	@Override
	protected String getPath() {

		return "/api/order/new_orders_count";
	}

	@Override
	protected void handleResponse(String response) {
		super.handleResponse(response);

		if (getResponse().isSuccess()) {
			try {
				ObjectMapper mapper = JsonHelper.getMapper();
				JsonNode jNode = mapper.readTree(response);

				jNode = jNode.get("data");

				// asInt converts leniently: {"data":4} gives 4, {"data":"4"} gives 4, and a
				// non-numeric value gives 0. Parse failures below are only logged.
				getResponse().setData(jNode.asInt());
			} catch (IOException ex) {
				Logger.logError(TAG, ex.getMessage());
			}
		}
	}
}
