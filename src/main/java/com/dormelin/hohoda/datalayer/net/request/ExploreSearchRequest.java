/*
 * Builds a search query on the explore endpoint from a city code plus optional keyword, category,
 * tag and coordinates, then binds the reply's data array into a shop list stored as the response
 * data. The constructor sets the city and marks both coordinates unset with -1, and the setters
 * fill in the rest. handleResponse parses whatever the reply holds, whether or not the base check
 * reports success.
 */
package com.dormelin.hohoda.datalayer.net.request;

import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.JsonHelper;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.io.IOException;
import java.util.List;

public class ExploreSearchRequest extends ApiRequest {

    private static String logTag = ExploreSearchRequest.class.getSimpleName();

    private String cityCode;
    private String keyword;
    private String categoryId;
    private String tag;
    private double latitude;
    private double longitude;

    /**
     * Only the callback goes to the base constructor; no session token is passed.
     */
    public ExploreSearchRequest(String cityCode,ApiCallback callback) {
        super(callback);
        this.cityCode = cityCode;
        this.longitude = -1;
        this.latitude = -1;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Fields are read when the path is built, so the setters must run before that. A null or empty
     * keyword, categoryId or tag is left out; the text values are URL-encoded (UTF-8).
     */
    @Override
    protected String getPath() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("/api/explore/search")
                                .append("?")
                               .append("cityCode=").append(Uri.encode(this.cityCode));
        if(!TextUtils.isEmpty(keyword)){
            stringBuilder.append("&").append("keyword=").append(Uri.encode(this.keyword));
        }
        if(!TextUtils.isEmpty(categoryId)){
            stringBuilder.append("&").append("id_category=").append(Uri.encode(this.categoryId));
        }
        if(!TextUtils.isEmpty(tag)){
            stringBuilder.append("&").append("tag=").append(Uri.encode(this.tag));
        }
        // Both coordinates must differ from -1. After setLatitude(31.2) alone, neither is sent;
        // after both setters run with 31.2 and 121.5, the path ends with
        // &latitude=31.2&longitude=121.5. The numbers are appended as Java double text and are not
        // encoded.
        if(latitude!=-1&&longitude!=-1){
            stringBuilder.append("&").append("latitude=").append(this.latitude)
                                         .append("&")
                                         .append("longitude=").append(this.longitude);
        }
        return stringBuilder.toString();
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    protected void handleResponse(String jsonResp) {
        super.handleResponse(jsonResp);
        try {
            ObjectMapper mapper = JsonHelper.getMapper();
            JsonNode node = mapper.readTree(jsonResp);
            // path returns a missing node rather than null when data is absent, so no null check
            // comes before traverse.
            node = node.path("data");

            ShopListTypeReference shopListTypeReference = new ShopListTypeReference(this);
            // A read failure is only logged, and setData is then skipped.
            List<?> shopList = mapper.readValue(node.traverse(),shopListTypeReference);
            getResponse().setData(shopList);

        }catch (IOException e){
            Logger.logError(logTag,e.getMessage());
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
