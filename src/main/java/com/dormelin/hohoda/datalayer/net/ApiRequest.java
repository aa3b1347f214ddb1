/*
 * Base class for one API call. A subclass supplies the path and may override the method, and
 * getRequest builds the Volley request once and caches it. Volley reports back through
 * ApiSuccessListener or ApiErrorListener, which fill the shared response field through
 * handleResponse or handleError before the ApiCallback is told. getResponse is therefore null
 * until a reply or an error has arrived.
 */
package com.dormelin.hohoda.datalayer.net;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.fasterxml.jackson.databind.JsonNode;
import com.dormelin.hohoda.datalayer.net.response.ApiResult;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ApiRequest {

	private static String logTag = ApiRequest.class.getSimpleName();

	private String body;

	private Request cachedRequest;

	ApiResult response;

	private Map<String, String> sessionHeaders;

	protected ApiCallback listener;

	private Map<String, String> params;

	public ApiRequest(ApiCallback listener) {
		this.listener = listener;
	}

	public ApiRequest(String body, ApiCallback listener) {
		this(listener);
		this.body = body;
	}

	/**
	 * Only this constructor creates the header map. With the other two constructors sessionHeaders
	 * stays null, so no session header is sent and setSessionId does nothing.
	 */
	public ApiRequest(String sessionId, String body, ApiCallback listener) {
		this(body, listener);
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("session-id", sessionId);
		this.sessionHeaders = headers;
	}

	protected int getMethod() {
		return Request.Method.GET;
	}

	/**
	 * params and body are exclusive: when params is non-null it is sent and the body
	 * is not attached.
	 */
	protected Request createRequest(int method, String url) {

		JsonBodyRequest jsonRequest = new JsonBodyRequest(method, url, new ApiSuccessListener(this), new ApiErrorListener(this));
		if (params != null)
			jsonRequest.setParams(params);
		else if (body != null)
			jsonRequest.setBody(body);
		if (sessionHeaders != null)
			jsonRequest.setHeaders(sessionHeaders);
		return jsonRequest;
	}

	protected void handleError(VolleyError error) {

		response = new ApiResult();

		if (error instanceof NoConnectionError) {
			// -100 marks no connection and -101 marks a server reply or a timeout; any other error
			// leaves the status code at ApiResult's default.
			response.setStatusCode(-100);
		}else if (error.networkResponse != null || error instanceof TimeoutError) {
			response.setStatusCode(-101);
		}
		Logger.logError(logTag, "Network error happened. Error message is  " + error.getMessage());
		response.setMessage(error.getMessage());
	}

	protected abstract String getPath();

	protected void setBody(String body) {
		this.body = body;
	}

	public void setSessionId(String sessionId) {
		if (sessionHeaders != null) {
			sessionHeaders.put("session-id", sessionId);
		}
	}

	protected String getBaseUrl() {
		return System.getProperty("hohoda.api.url", "https://api.service.example");
	}

	protected void handleResponse(String responseString) {

		response = new ApiResult();
		try {
			JsonNode dataNode = JsonHelper.getMapper().readTree(responseString);
			// A missing returnCode gives -1, and text that fails to parse also sets -1.
			// errorMessage is copied only when isSuccess is false for the parsed code.
			response.setStatusCode(dataNode.path("returnCode").asInt(-1));
			if (!response.isSuccess() && dataNode.get("errorMessage") != null)
				response.setMessage(dataNode.get("errorMessage").asText());
		} catch (IOException e) {
			response.setStatusCode(-1);
		}
	}

	public Request getRequest() {
		// The request is built on the first call only, so setBody after that has no effect on it.
		// setSessionId still applies, because it changes the same header map the request holds.
		if (cachedRequest == null)
			cachedRequest = createRequest(getMethod(), getBaseUrl().concat(getPath()));
		return cachedRequest;
	}

	public ApiResult getResponse() {
		return response;
	}

	public ApiCallback getListener() {
		return listener;
	}
}
