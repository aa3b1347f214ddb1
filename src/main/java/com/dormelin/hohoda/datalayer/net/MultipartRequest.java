package com.dormelin.hohoda.datalayer.net;

import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.util.Map;

public class MultipartRequest extends StringRequest {

	public Map<String, File> getFiles() {
		return files;
	}

	private Map<String, File> files;

	public Map<String, String> getTextParams() {
		return params;
	}

	private Map<String, String> params;

	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}

	private Map<String, String> headers;

	/**
	 * Passes a null URL and null listeners to StringRequest. Files, params and headers have
	 * getters only.
	 */
	protected MultipartRequest() {
		super(null, null, null);
	}
}
