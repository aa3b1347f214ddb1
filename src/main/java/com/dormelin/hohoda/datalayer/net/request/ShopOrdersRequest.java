/*
 * Pages through a shop's orders filtered by status. getPath builds a query from a cursor, the
 * status and a page size. When the status counts as success, the "data" array is decoded into a
 * List<OrderModel> through ShopOrdersTypeReference and stored as the response data.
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

public class ShopOrdersRequest extends ApiRequest {
	private static String TAG = ShopOrdersRequest.class.getSimpleName();
	/**
	 * Paging cursor. Values of 0 or below mean the first page and are left out of the query.
	 */
	private long lastOrderId;
	private int pageSize;
	private int status;
	public ShopOrdersRequest(String sessionId, long lastOrderId, int pageSize, int status, ApiCallback callback) {
		super(sessionId, null, callback);

		this.lastOrderId = lastOrderId;
		this.pageSize = pageSize;
		this.status = status;
	}

	@Override
	protected String getPath() {
		StringBuilder sb = new StringBuilder();
		sb.append("/api/order/shop_orders?");

		if (lastOrderId > 0) {
			sb.append("last_order=").append(lastOrderId).append("&");
		}

		// status is always sent, unlike the cursor. lastOrderId 0, status 1 and pageSize 20 give
		// "/api/order/shop_orders?status=1&page_size=20".
		sb.append("status=").append(status).append("&");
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
				// absent key. Decode failures are only logged.
				if (dataNode != null) {
					orders = mapper.readValue(dataNode.traverse(), new ShopOrdersTypeReference(this));
				}
				else {
					orders = new ArrayList<OrderModel>();
				}
				getResponse().setData(orders);
			} catch (IOException ex) {
				Logger.logError(TAG, ex.getMessage());
			}
		}
	}
}
