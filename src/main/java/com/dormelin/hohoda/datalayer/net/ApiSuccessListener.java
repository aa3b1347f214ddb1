package com.dormelin.hohoda.datalayer.net;

import com.android.volley.Response;

class ApiSuccessListener implements Response.Listener<String> {

	final ApiRequest request;

	ApiSuccessListener(ApiRequest request) {
		this.request = request;
	}

	// Parses the response off the main thread before notifying the callback
	public void deliverResponse(String response) {
		// With no listener the body is never parsed and getResponse keeps its old value. Each
		// response gets a new thread.
		if (request.listener != null) {
			new Thread(new ResponseParseTask(this, response)).start();
		}
	}

	@Override
	public void onResponse(String response) {
		deliverResponse(response);
	}
}
