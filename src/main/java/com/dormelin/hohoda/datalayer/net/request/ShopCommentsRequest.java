/*
 * Loads one page of a shop's comments. The query carries an optional last comment id, a page size
 * and an optional shop id, and a successful reply's data array is bound into CommentModel objects.
 * The values are fixed at construction and read when getPath runs. A read failure is only logged.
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

public class ShopCommentsRequest extends ApiRequest {

    private static String logTag = ShopCommentsRequest.class.getSimpleName();
    private long lastCommentId;
    private int pageSize;
    private long shopId;

    public ShopCommentsRequest(String sessionToken, long lastCommentId, int pageSize,
                               long shopId,
                               ApiCallback callback)
    {
        // The session token and a null second argument go to the base constructor.
        super(sessionToken,null,callback);
        this.lastCommentId = lastCommentId;
        this.pageSize = pageSize;
        this.shopId = shopId;
    }


    @Override
    protected String getPath() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("/api/shop/comments?");
        // last_comment and shop_id are sent only for positive values. page_size is always sent,
        // even as 0 or a negative number.
        if(lastCommentId  > 0){
            stringBuilder.append("last_comment=").append(lastCommentId);
        }
        stringBuilder.append("&")
                .append("page_size=").append(pageSize);
        if(shopId>0){
            stringBuilder.append("&shop_id=").append(shopId);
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

                // ShopCommentsTypeRef supplies the List<CommentModel> type, so Jackson builds
                // CommentModel elements rather than maps.
                TypeReference<List<CommentModel>> typeReference = new ShopCommentsTypeRef(this);
                List<CommentModel> comments = mapper.readValue(node.traverse(),typeReference);
                getResponse().setData(comments);

            }catch (IOException e){
                Logger.logError(logTag,e.getMessage());
            }
        }
    }
}
