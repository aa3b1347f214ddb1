/*
 * Posts with the session id and no body to /api/account/clear_unreaded_new_comment. The reply gets
 * only ApiRequest's default handling.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

public class ClearUnreadedCommentRequest extends ApiRequest {
	public ClearUnreadedCommentRequest(String sessionId, ApiCallback callback) {
		super(sessionId, null, callback);
	}

	@Override
	protected int getMethod() {
		return Request.Method.POST;
	}

	@Override
	protected String getPath() {

		return "/api/account/clear_unreaded_new_comment";
	}
}
