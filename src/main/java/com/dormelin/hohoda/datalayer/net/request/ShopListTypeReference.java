/*
 * Records List<ShopManagementModel> as a generic supertype so Jackson can build shop elements.
 * owner holds the ExploreSearchRequest that created it.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;

import java.util.List;

class ShopListTypeReference extends TypeReference<List<ShopManagementModel>> {

    final ExploreSearchRequest owner;

    ShopListTypeReference(ExploreSearchRequest owner) {
        this.owner = owner;
    }
}
