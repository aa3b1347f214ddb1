/*
 * Jackson type token for List<OrderModel>. Subclassing TypeReference keeps the element type that
 * erasure would lose when ShopOrdersRequest decodes the array.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.OrderModel;

import java.util.List;

class ShopOrdersTypeReference extends TypeReference<List<OrderModel>> {
	final ShopOrdersRequest owner;

	ShopOrdersTypeReference(ShopOrdersRequest owner) {
		this.owner = owner;
	}
}
