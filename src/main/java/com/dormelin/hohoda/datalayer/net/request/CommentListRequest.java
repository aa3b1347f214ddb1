/*
 * Pages through the account's comments. The lastCommentId and pageSize set at construction shape
 * the query string. A successful reply's data array is read into comment models on the shared
 * response. A parse error is only logged, and the status is not changed.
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

public class CommentListRequest extends ApiRequest {
    private static String TAG = CommentListRequest.class.getSimpleName();
    /**
     * The paging cursor. A value of 0 or below means no cursor is sent.
     */
    private long lastCommentId;
    /**
     * Always added to the query as page_size.
     */
    private int pageSize;
    public CommentListRequest(String sessionId, long lastCommentId, int pageSize, ApiCallback callback) {
        super(sessionId, null, callback);
        this.lastCommentId = lastCommentId;
        this.pageSize = pageSize;
    }

    @Override
    protected String getPath() {
        StringBuilder sb = new StringBuilder();
        sb.append("/api/account/comments?");
        // Only a positive id adds last_comment, so passing 0 asks for the first page. page_size is
        // appended in every case.
        if (lastCommentId > 0) {
            sb.append("last_comment=").append(lastCommentId).append("&");
        }
        sb.append("&page_size=").append(pageSize);
        return sb.toString();
    }

    @Override
    protected void handleResponse(String json) {
        // The base class handles the reply first, so that isSuccess reflects it.
        super.handleResponse(json);
        if (getResponse().isSuccess()) {
            try {
                ObjectMapper mapper = JsonHelper.getMapper();
                JsonNode dataNode = mapper.readTree(json).get("data");
                // The subclass keeps the List<CommentModel> element type for Jackson.
                TypeReference<List<CommentModel>> dataType = new CommentListTypeReference(this);
                List<CommentModel> comments = mapper.readValue(dataNode.traverse(), dataType);
                getResponse().setData(comments);
            } catch (IOException e) {
                Logger.logError(TAG, e.getMessage());
            }
        }
    }
}
