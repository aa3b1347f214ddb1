/*
 * Loads one page of a product's comments. The query carries an optional last comment id for
 * paging, a page size and an optional product id, and a successful reply's data array is bound
 * into CommentModel objects. All three values are fixed at construction and read when getPath
 * runs. A read failure is only logged.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;
import java.util.List;

public class ProductCommentsRequest extends ApiRequest {

    private static String logTag = ProductCommentsRequest.class.getSimpleName();
    private long lastCommentId;
    private int pageSize;
    private long productId;

    public ProductCommentsRequest(String sessionToken, long lastCommentId, int pageSize,
                                  long productId, ApiCallback callback) {
        super(sessionToken, null, callback);
        this.lastCommentId = lastCommentId;
        this.pageSize = pageSize;
        this.productId = productId;
    }

    @Override
    protected String getPath() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("/api/product/comments?");
        // The paging id and the product id are sent only when positive, so passing 0 leaves them
        // out. page_size is always sent, even as 0.
        if(lastCommentId  > 0){
            stringBuilder.append("last_comment=").append(lastCommentId)
                    .append("&");
        }
        stringBuilder.append("&")
                .append("page_size=").append(pageSize);
        if(productId>0){
            stringBuilder.append("&product_id=").append(productId);
        }

        return stringBuilder.toString();
    }

    @Override
    protected void handleResponse(String jsonResp) {
        super.handleResponse(jsonResp);
        if(getResponse().isSuccess()){
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode node = mapper.readTree(jsonResp);
                node = node.get("data");

                // ProductCommentsTypeRef supplies the List<CommentModel> type, so Jackson builds
                // CommentModel elements rather than maps.
                TypeReference<List<CommentModel>> typeReference = new ProductCommentsTypeRef(this);
                List<CommentModel> comments = mapper.readValue(node.traverse(),typeReference);
                getResponse().setData(comments);

            }catch (IOException e){
                Logger.logError(logTag,e.getMessage());
            }
        }
    }
}
