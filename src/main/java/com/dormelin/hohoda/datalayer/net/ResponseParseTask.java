/*
 * Parses the response body on a worker thread, then posts a ResponseDispatchTask to the main
 * looper so the callback runs on the UI thread.
 */
package com.dormelin.hohoda.datalayer.net;

import android.os.Handler;
import android.os.Looper;

class ResponseParseTask implements Runnable {

	final ApiSuccessListener listener;

	final String responseBody;

	ResponseParseTask(ApiSuccessListener listener, String responseBody) {
		this.listener = listener;
		this.responseBody = responseBody;
	}

	@Override
	public void run() {
		// Parsing must finish before the post, because the dispatch task reads the response this
		// call sets.
		listener.request.handleResponse(responseBody);
		new Handler(Looper.getMainLooper()).post(new ResponseDispatchTask(this));
	}
}
