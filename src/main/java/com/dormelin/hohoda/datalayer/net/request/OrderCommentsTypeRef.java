/*
 * Carries the generic type List<CommentModel> for Jackson list binding and holds the
 * OrderCommentsRequest that created it.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.CommentModel;

import java.util.List;

class OrderCommentsTypeRef extends TypeReference<List<CommentModel>> {

    final OrderCommentsRequest owner;
    OrderCommentsTypeRef(OrderCommentsRequest owner) {
        this.owner = owner;
    }
}
