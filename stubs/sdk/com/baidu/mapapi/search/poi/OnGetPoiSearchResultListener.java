// Stand-in for the Baidu map SDK's OnGetPoiSearchResultListener: receives the answers of a PoiSearch.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
