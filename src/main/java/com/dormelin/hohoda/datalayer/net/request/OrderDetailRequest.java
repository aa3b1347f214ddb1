/*
 * Fetches one order by id from /api/order/detail with the session id. When the status counts as
 * success, the "data" object is decoded into an OrderModel and stored as the response data.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;

public class OrderDetailRequest extends ApiRequest {
	private static String TAG = OrderDetailRequest.class.getSimpleName();

	private long orderId;
	public OrderDetailRequest(String sessionId, long orderId, ApiCallback callback) {
		super(sessionId, null, callback);

		this.orderId = orderId;
	}

	@Override
	protected String getPath() {

		// The id goes into the query string, so orderId 42 gives "/api/order/detail?order_id=42".
		return "/api/order/detail?order_id=" + orderId;
	}

	@Override
	protected void handleResponse(String response) {
		super.handleResponse(response);

		if (getResponse().isSuccess()) {
			try {
				ObjectMapper mapper = JsonHelper.getMapper();
				JsonNode rootNode = mapper.readTree(response);
				JsonNode orderNode = rootNode.get("data");
				// A decode failure is only logged, leaving data unset while the status still
				// counts as success.
				OrderModel order = mapper.readValue(orderNode.traverse(), OrderModel.class);
				getResponse().setData(order);
			} catch (IOException ex) {
				Logger.logError(TAG, ex.getMessage());
			}
		}
	}
}
