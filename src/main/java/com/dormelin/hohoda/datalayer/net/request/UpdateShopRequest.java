/*
 * Sends an edited ShopManagementModel as a JSON POST body to the shop update path. The body is
 * serialized in the constructor right after base construction. If Jackson cannot write the model,
 * the error message is logged under the class's simple name and the request is left without a
 * body.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

public class UpdateShopRequest extends ApiRequest {
	public UpdateShopRequest(String token, ShopManagementModel model, ApiCallback handler) {
		super(token, null, handler);
		sendModel(model);
	}

	@Override
	protected String getPath() {
		return "/api/shop/update";
	}

	@Override
	protected int getMethod() {
		return Request.Method.POST;
	}

	private void sendModel(ShopManagementModel model) {
		try {
			String content = JsonHelper.getMapper().writeValueAsString(model);
			setBody(content);
		} catch (JsonProcessingException e) {
			Logger.logError(UpdateShopRequest.class.getSimpleName(), e.getMessage());
		}
	}
}
