/*
 * Carries the generic type List<ProductModel> for Jackson list binding and holds the
 * ShopProductsRequest that created it.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.ProductModel;

import java.util.List;

class ShopProductsTypeRef extends TypeReference<List<ProductModel>> {

    final ShopProductsRequest owner;
    ShopProductsTypeRef(ShopProductsRequest owner) {
        this.owner = owner;
    }
}
