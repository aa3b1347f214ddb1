/*
 * Fetches banners from /api/banner/list without a session and stores the "data" array, decoded by
 * Jackson through BannerListTypeRef, as the response data. Parsing runs whatever status the base
 * class set. An IOException while parsing sets the status to -1.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;

import java.io.IOException;
import java.util.List;

public class BannerListRequest extends ApiRequest {
	public BannerListRequest(ApiCallback callback) {
		super(callback);
	}

	@Override
	protected String getPath() {

		return "/api/banner/list";
	}

	@Override
	protected void handleResponse(String response) {
		super.handleResponse(response);

		List bannerList;

		try {
			ObjectMapper mapper = JsonHelper.getMapper();
			JsonNode jNode = mapper.readTree(response);
			jNode = jNode.get("data");
			bannerList = mapper.readValue(jNode.traverse(), new BannerListTypeRef(this));
			getResponse().setData(bannerList);
		} catch (IOException ex) {
			// -1 makes isSuccess false, because it accepts only 200 or 511.
			getResponse().setStatusCode(-1);
		}
	}
}
