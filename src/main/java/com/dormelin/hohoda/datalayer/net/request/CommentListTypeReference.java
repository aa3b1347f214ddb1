/*
 * Records List<CommentModel> as a generic supertype so Jackson can build comment elements. owner
 * holds the comment-list request that created it.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dormelin.hohoda.datalayer.model.CommentModel;

import java.util.List;

class CommentListTypeReference extends TypeReference<List<CommentModel>> {

    final CommentListRequest owner;

    CommentListTypeReference(CommentListRequest owner) {
        this.owner = owner;
    }
}
