// Stand-in for the Baidu map SDK's PoiSearch: answers from the places in places.txt (see Places)
// whose name or address holds the keyword, in the city asked for, on the main looper as the
// search service's answer would arrive.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Searches only the places of places.txt, matching the keyword as a substring of the name or
 * address and sending no network request, unlike the SDK, which asks Baidu's search service.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** False, and no answer, when no listener is set or the city or keyword is missing. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (listener == null || TextUtils.isEmpty(option.city) || TextUtils.isEmpty(option.keyword)) {
            return false;
        }
        String keyword = option.keyword.trim().toLowerCase(Locale.ROOT);
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : Places.all()) {
            if (cityName(poi.city).equals(cityName(option.city))
                    && (poi.name.toLowerCase(Locale.ROOT).contains(keyword)
                    || poi.address.toLowerCase(Locale.ROOT).contains(keyword))) {
                found.add(poi);
            }
        }
        final PoiResult result = new PoiResult();
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            // the first page, of 10 places
            result.pois = found.subList(0, Math.min(found.size(), 10));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    /** "上海市" and "上海" name the same city. */
    private static String cityName(String city) {
        String name = city.trim();
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }
}
