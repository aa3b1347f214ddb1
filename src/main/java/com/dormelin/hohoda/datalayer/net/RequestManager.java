/*
 * Owns one Volley queue with a 50 MB disk cache over an HttpClientStack, and adds or cancels
 * requests by tag.
 */
package com.dormelin.hohoda.datalayer.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dormelin.hohoda.datalayer.net.http.HttpClientStack;

public class RequestManager {

	public static int cacheSize = 50 * 1024 * 1024;

	private RequestQueue queue;

	public RequestManager(Context context) {
		queue = Volley.newRequestQueue(context, new HttpClientStack(false), cacheSize);
	}

	public <T> void addRequest(Request<T> request, String requestTag) {
		// An empty or null tag becomes "DefaultRequestTag", so cancelling that tag cancels every
		// request added without one.
		request.setTag(TextUtils.isEmpty(requestTag) ? "DefaultRequestTag" : requestTag);
		queue.add(request);
	}
	
	public void cancelRequests(String requestTag) {
		queue.cancelAll(requestTag);
	}
}
