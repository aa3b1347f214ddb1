/*
 * Records List<AddressModel> as a concrete generic supertype so Jackson can read the element type
 * at runtime. owner holds the request that created it.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.AddressModel;

import java.util.List;

class AddressListTypeReference extends TypeReference<List<AddressModel>> {

    final AddressListRequest owner;

    AddressListTypeReference(AddressListRequest owner) {
        this.owner = owner;
    }
}
