/*
 * Fetches the current user's profile and, after the base class has handled the raw reply, turns
 * its data member into a ProfileModel stored as the response data.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.ProfileModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

public class MyProfileRequest extends ApiRequest {
	public MyProfileRequest(String token, ApiCallback handler) {
		super(token, null, handler);
	}

	@Override
	protected String getPath() {
		return "/api/profile/my_profile";
	}

	@Override
	protected void handleResponse(String content) {
		super.handleResponse(content);
		// Parsing runs only when the base result reports success; an IOException while parsing is
		// logged and setData is skipped.
		if (getResponse().isSuccess()) {
			try {
				ObjectMapper mapper = JsonHelper.getMapper();
				JsonNode node = mapper.readTree(content).get("data");
				ProfileModel profile = mapper.readValue(node.traverse(), ProfileModel.class);
				getResponse().setData(profile);
			} catch (IOException e) {
				Logger.logError(TAG, e.getMessage());
			}
		}
	}

	private static String TAG = "FSMyProfileRequest";
}
