/*
 * Carries the generic type List<CommentModel> for Jackson list binding and holds the
 * ProductCommentsRequest that created it.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.CommentModel;

import java.util.List;

class ProductCommentsTypeRef extends TypeReference<List<CommentModel>> {

    final ProductCommentsRequest owner;
    ProductCommentsTypeRef(ProductCommentsRequest owner) {
        this.owner = owner;
    }
}
