/*
 * Gives Jackson the full List<ProductModel> type for MyProductsRequest, and keeps the request that
 * created it in request.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.ProductModel;

import java.util.List;

class ProductListTypeReference extends TypeReference<List<ProductModel>> {
	ProductListTypeReference(MyProductsRequest request) {
		this.request = request;
	}

	final MyProductsRequest request;
}
