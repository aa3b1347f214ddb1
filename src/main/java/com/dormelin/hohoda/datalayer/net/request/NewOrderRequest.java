/*
 * Places an order. The constructor turns the payment type, recharge type, customer note, address,
 * shop and optional ship time into a JSON body posted to /api/order/new with the session id. When
 * the status counts as success, the reply's "data" object is decoded into one OrderModel and
 * stored as the response data.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderRequest extends ApiRequest {
	private static String TAG = NewOrderRequest.class.getSimpleName();

	public NewOrderRequest(String sessionId, String paymentType, int rechargeType, String customerNote,
						   long idAddress, long idShop, long shipTime, ApiCallback callback) {
		super(sessionId, null, callback);

		buildBody(paymentType, rechargeType, customerNote, idAddress, idShop, shipTime);
	}

	private void buildBody(String paymentType, int rechargeType, String customerNote,
						   long idAddress, long idShop, long shipTime) {
		try {
			JSONObject jsonBody = new JSONObject();
			jsonBody.put("paymentType", paymentType);
			// rechargeType is sent as a string, so 2 becomes "2", while the id fields stay
			// numeric.
			jsonBody.put("rechargeType", String.valueOf(rechargeType));
			// The note is sent under the key orderCustomerComment. A null note removes the key
			// instead of sending null.
			jsonBody.put("orderCustomerComment", customerNote);
			jsonBody.put("idAddress", idAddress);
			jsonBody.put("idShop", idShop);

			// A shipTime of 0 or below sends no shipTime key at all.
			if (shipTime > 0) {
				jsonBody.put("shipTime", shipTime);
			}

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
		return "/api/order/new";
	}

	@Override
	protected void handleResponse(String response) {
		super.handleResponse(response);

		if (getResponse().isSuccess()) {
			try {
				ObjectMapper mapper = JsonHelper.getMapper();
				JsonNode rootNode = mapper.readTree(response);
				JsonNode orderNode = rootNode.get("data");
				// Jackson maps the "data" object onto OrderModel. A decode failure is only logged,
				// leaving data unset while the status still counts as success.
				OrderModel order = mapper.readValue(orderNode.traverse(), OrderModel.class);
				getResponse().setData(order);
			} catch (IOException ex) {
				Logger.logError(TAG, ex.getMessage());
			}
		}
	}
}
