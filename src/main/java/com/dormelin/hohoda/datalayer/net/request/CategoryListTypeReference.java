/*
 * Records List<ProductCategoryModel> as a generic supertype so Jackson builds category elements.
 * owner holds the CategoryListRequest that created it.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.ProductCategoryModel;

import java.util.List;

class CategoryListTypeReference extends TypeReference<List<ProductCategoryModel>> {

    final CategoryListRequest owner;

    CategoryListTypeReference(CategoryListRequest owner) {
        this.owner = owner;
    }
}
