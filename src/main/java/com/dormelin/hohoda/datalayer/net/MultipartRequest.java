package com.dormelin.hohoda.datalayer.net;

import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MultipartRequest extends StringRequest {

	public Map<String, File> getFiles() {
		return files;
	}

	private Map<String, File> files = new HashMap<String, File>();

	public Map<String, String> getTextParams() {
		return params;
	}

	private Map<String, String> params = new HashMap<String, String>();

	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}

	private Map<String, String> headers = new HashMap<String, String>();

	/**
	 * Passes a null URL and null listeners to StringRequest. Files, params and headers have
	 * getters only; each starts as an empty map that a subclass fills through its getter.
	 */
	protected MultipartRequest() {
		super(null, null, null);
	}
}
