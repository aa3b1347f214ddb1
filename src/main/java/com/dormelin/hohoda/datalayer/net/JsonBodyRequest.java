/*
 * Volley string request that sends an optional UTF-8 JSON body. It can replace the default headers
 * and form params with maps set before the request is queued.
 */
package com.dormelin.hohoda.datalayer.net;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

class JsonBodyRequest extends StringRequest {

	private static final String CONTENT_TYPE = String.format("application/json; charset=%s", "utf-8");

	private String body;

	private DefaultRetryPolicy retryPolicy;

	{
		// Each instance gets its own policy: a 1000 ms initial timeout, one retry and a backoff
		// multiplier of 2.0, so the retry waits up to 1000 + 1000*2.0 = 3000 ms.
		retryPolicy = new DefaultRetryPolicy(1000, 1, 2.0F);
	}

	public JsonBodyRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	public void setBody(String body) {
		this.body = body;
	}

	private Map<String, String> params;

	private Map<String, String> headers;

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	@Override
	public byte[] getBody() {
		try {
			// A null body yields a null array, so no body bytes are written.
			return body == null ? null : body.getBytes("utf-8");
		} catch (UnsupportedEncodingException uee) {
			return null;
		}
	}

	@Override
	public String getBodyContentType() {
		return CONTENT_TYPE;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// A non-null map replaces Volley's default headers entirely rather than merging with them;
		// params below work the same way.
		return headers != null ? headers : super.getHeaders();
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return params != null ? params : super.getParams();
	}

	@Override
	public RetryPolicy getRetryPolicy() {
		return retryPolicy;
	}
}
