/*
 * Posts {"idOrder": id} to /api/order/confirm with the session id. The body is built in the
 * constructor, and the reply uses the base handling.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderRequest extends ApiRequest {
	private static String TAG = ConfirmOrderRequest.class.getSimpleName();
	public ConfirmOrderRequest(String sessionId, long orderId, ApiCallback callback) {
		super(sessionId, null, callback);

		buildBody(orderId);
	}

	/**
	 * For example, orderId 42 gives the body {"idOrder":42}. A JSONException is only logged and
	 * leaves setBody uncalled.
	 */
	private void buildBody(long orderId) {
		try {
			JSONObject jsonBody = new JSONObject();
			jsonBody.put("idOrder", orderId);

			setBody(jsonBody.toString());
		} catch (JSONException ex) {
			Logger.logError(TAG, ex.getMessage());
		}
	}

	@Override
	protected int getMethod() {

		return Request.Method.POST;
	}

	@Override
	protected String getPath() {

		return "/api/order/confirm";
	}
}
