/*
 * Requests /api/account/count_new_comment with the session id, using ApiRequest's default method.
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

public class CountNewCommentRequest extends ApiRequest {
	public CountNewCommentRequest(String sessionId, ApiCallback callback) {
		super(sessionId, null, callback);
	}

	@Override
	protected String getPath() {

		return "/api/account/count_new_comment";
	}

	@Override
	protected void handleResponse(String response) {
		super.handleResponse(response);

		if (getResponse().isSuccess()) {
			try {
				ObjectMapper mapper = JsonHelper.getMapper();
				JsonNode jNode = mapper.readTree(response);

				jNode = jNode.get("data");

				// asInt converts leniently: {"data":3} gives 3, {"data":"7"} gives 7, and a
				// non-numeric value such as "abc" gives 0.
				int comentCount = jNode.asInt();
				getResponse().setData(comentCount);
			} catch (IOException ex) {
				// A parse failure is only logged, so data stays unset while the status still
				// counts as success.
				Logger.logError(CountNewCommentRequest.class.getSimpleName(), ex.getMessage());
			}
		}
	}
}
