/*
 * Carries the generic type List<BannerModel> for Jackson list binding and holds the
 * BannerListRequest that created it.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.BannerModel;

import java.util.List;

class BannerListTypeRef extends TypeReference<List<BannerModel>>{

    final BannerListRequest owner;
    BannerListTypeRef(BannerListRequest owner) {
        this.owner = owner;
    }
}
