/*
 * Pages through the current user's orders. getPath builds a query from a cursor, the last order
 * id, and a page size. When the status counts as success, the "data" array is decoded into a
 * List<OrderModel> through MyOrdersTypeReference and stored as the response data.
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
import java.util.ArrayList;
import java.util.List;

public class MyOrdersRequest extends ApiRequest {
	private static String TAG = MyOrdersRequest.class.getSimpleName();
	/**
	 * Paging cursor. Values of 0 or below mean the first page and are left out of the query.
	 */
	private long lastOrderId;
	private int pageSize;
	public MyOrdersRequest(String sessionId, long lastOrderId, int pageSize, ApiCallback callback) {
		super(sessionId, null, callback);

		this.lastOrderId = lastOrderId;
		this.pageSize = pageSize;
	}

	@Override
	protected String getPath() {
		StringBuilder sb = new StringBuilder();
		sb.append("/api/order/my_orders?");

		// lastOrderId 120 with pageSize 20 gives
		// "/api/order/my_orders?last_order=120&page_size=20", while lastOrderId 0 gives
		// "/api/order/my_orders?page_size=20".
		if (lastOrderId > 0) {
			sb.append("last_order=").append(lastOrderId).append("&");
		}

		sb.append("page_size=").append(pageSize);

		return sb.toString();
	}

	@Override
	protected void handleResponse(String response) {
		super.handleResponse(response);

		if (getResponse().isSuccess()) {
			try {
				ObjectMapper mapper = JsonHelper.getMapper();
				JsonNode rootNode = mapper.readTree(response);

				JsonNode dataNode = rootNode.get("data");
				List<OrderModel> orders;
				// A missing "data" key yields an empty list, so this path never stores null for an
				// absent key.
				if (dataNode != null) {
					orders = mapper.readValue(dataNode.traverse(), new MyOrdersTypeReference(this));
				}
				else {
					orders = new ArrayList<OrderModel>();
				}
				getResponse().setData(orders);
			} catch (IOException ex) {
				// A decode failure is only logged, leaving data unset while the status still
				// counts as success.
				Logger.logError(TAG, ex.getMessage());
			}
		}
	}
}
