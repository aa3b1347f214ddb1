/*
 * Carries the generic type List<OrderHistoryModel> for Jackson list binding and holds the
 * OrderHistoryRequest that created it.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.OrderHistoryModel;

import java.util.List;

class OrderHistoryTypeRef extends TypeReference<List<OrderHistoryModel>> {

    final OrderHistoryRequest owner;
    OrderHistoryTypeRef(OrderHistoryRequest owner) {
        this.owner = owner;
    }
}
