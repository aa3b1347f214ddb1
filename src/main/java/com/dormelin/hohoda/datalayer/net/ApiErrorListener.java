/*
 * Volley error hook that fills the request's error result and then reports failure to its
 * callback.
 */
package com.dormelin.hohoda.datalayer.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiErrorListener implements Response.ErrorListener {

	final ApiRequest request;

	ApiErrorListener(ApiRequest request) {
		this.request = request;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// With no callback the error is dropped and response stays unset. handleError runs first
		// so that onFailure sees a filled response.
		if (request.listener != null) {
			request.handleError(error);
			request.listener.onFailure(request);
		}
	}
}
