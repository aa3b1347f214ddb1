/*
 * Records List<ProductModel> as a generic supertype so Jackson can build product elements. owner
 * holds the cart-list request that made it.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.ProductModel;

import java.util.List;

class CartListTypeReference extends TypeReference<List<ProductModel>> {

    final CartListRequest owner;

    CartListTypeReference(CartListRequest owner) {
        this.owner = owner;
    }
}
