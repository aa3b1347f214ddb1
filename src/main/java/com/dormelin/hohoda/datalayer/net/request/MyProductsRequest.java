/*
 * Fetches the caller's product list with the base request method and, on a successful reply,
 * stores a List of ProductModel as the response data. handleResponse lets the base class process
 * the raw content first, then re-reads the same JSON text, takes its data member and binds it
 * through ProductListTypeReference.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;
import java.util.List;

public class MyProductsRequest extends ApiRequest {
	public MyProductsRequest(String token, ApiCallback handler) {
		super(token, null, handler);
	}

	@Override
	protected String getPath() {
		return "/api/product/my_products";
	}

	@Override
	protected void handleResponse(String content) {
		super.handleResponse(content);
		if (getResponse().isSuccess()) {
			try {
				ObjectMapper mapper = JsonHelper.getMapper();
				JsonNode node = mapper.readTree(content).get("data");
				// The TypeReference subclass carries the full generic type, so Jackson builds
				// ProductModel elements rather than plain maps.
				List<ProductModel> data = mapper.readValue(node.traverse(), new ProductListTypeReference(this));
				getResponse().setData(data);
			} catch (IOException e) {
				Logger.logError(TAG, e.getMessage());
			}
		}
	}

	private static String TAG = MyProductsRequest.class.getSimpleName();
}
