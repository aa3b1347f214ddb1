/*
 * Builds a POST call to the shop-creation path whose body is the given ShopManagementModel,
 * written to JSON by the shared JsonHelper mapper. The body is set once, in the constructor, right
 * after the base class takes the token and handler. No response parsing is added here, so the
 * result is whatever the base handleResponse produces.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

public class CreateShopRequest extends ApiRequest {
	public CreateShopRequest(String token, ShopManagementModel model, ApiCallback handler) {
		super(token, null, handler);
		sendModel(model);
	}

	@Override
	protected String getPath() {
		return "/api/shop/create";
	}

	/**
	 * POST is shared by the create, verify and update shop requests; the fetch requests
	 * keep the base default.
	 */
	@Override
	protected int getMethod() {
		return Request.Method.POST;
	}

	/**
	 * If Jackson cannot write the model, only the message is logged and setBody is skipped, yet
	 * the request object is still built.
	 */
	private void sendModel(ShopManagementModel model) {
		try {
			String content = JsonHelper.getMapper().writeValueAsString(model);
			setBody(content);
		} catch (JsonProcessingException e) {
			Logger.logError(TAG, e.getMessage());
		}
	}

	private static String TAG = CreateShopRequest.class.getSimpleName();
}
