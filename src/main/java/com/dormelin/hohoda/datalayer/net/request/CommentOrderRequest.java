/*
 * Posts a rating and text comment for one product of an order to /api/order/comment_order with the
 * session id. The constructor builds the JSON body right after the base constructor, and the reply
 * uses the base handling.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentOrderRequest extends ApiRequest {
	private static String TAG = CommentOrderRequest.class.getSimpleName();
	public CommentOrderRequest(String sessionId, String content, int rating, long orderId, long productId,
									ApiCallback callback) {
		super(sessionId, null, callback);

		submitComment(content, rating, orderId, productId);
	}

	/**
	 * The wire keys are content, rating, idOrder and idProduct. Putting a null content removes the
	 * key, so {"rating":5,"idOrder":42,"idProduct":7} is sent. On JSONException the error is only
	 * logged and setBody is never called.
	 */
	private void submitComment(String content, int rating, long orderId, long productId) {
		try {
			JSONObject jsonBody = new JSONObject();
			jsonBody.put("content", content);
			jsonBody.put("rating", rating);
			jsonBody.put("idOrder", orderId);
			jsonBody.put("idProduct", productId);

			setBody(jsonBody.toString());
		} catch (JSONException ex) {
			Logger.logError(TAG, ex.getMessage());
		}
	}

	@Override
	protected int getMethod() {
		return Request.Method.POST;
	}

	@Override
	protected String getPath() {

		return "/api/order/comment_order";
	}
}
