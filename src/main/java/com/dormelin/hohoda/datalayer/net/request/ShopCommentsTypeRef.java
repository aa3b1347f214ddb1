/*
 * Carries the generic type List<CommentModel> for Jackson list binding and holds the
 * ShopCommentsRequest that created it.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.CommentModel;

import java.util.List;

class ShopCommentsTypeRef extends TypeReference<List<CommentModel>> {

    final ShopCommentsRequest owner;
    ShopCommentsTypeRef(ShopCommentsRequest owner) {
        this.owner = owner;
    }
}
