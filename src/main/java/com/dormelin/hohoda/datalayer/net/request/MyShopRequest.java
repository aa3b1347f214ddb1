/*
 * Fetches the caller's shop and, once the base class has processed the reply and reported success,
 * reads the data member of the same JSON text into a ShopManagementModel, the type that the
 * create, verify and update requests send as their body.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

public class MyShopRequest extends ApiRequest {
	public MyShopRequest(String token, ApiCallback handler) {
		super(token, null, handler);
	}

	@Override
	protected String getPath() {
		return "/api/shop/my_shop";
	}

	@Override
	protected void handleResponse(String content) {
		super.handleResponse(content);
		if (getResponse().isSuccess()) {
			try {
				ObjectMapper mapper = JsonHelper.getMapper();
				// readTree parses the whole content string again; get picks the data member, and
				// traverse() lets readValue bind just that subtree.
				JsonNode node = mapper.readTree(content).get("data");
				ShopManagementModel result = mapper.readValue(node.traverse(), ShopManagementModel.class);
				getResponse().setData(result);
			} catch (IOException e) {
				Logger.logError(TAG, e.getMessage());
			}
		}
	}

	private static String TAG = MyShopRequest.class.getSimpleName();
}
