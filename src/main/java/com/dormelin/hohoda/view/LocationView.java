/*
 * Receives the current Baidu location fix, a location error, or nearby POI search results.
 */
package com.dormelin.hohoda.view;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.poi.PoiResult;

public interface LocationView extends BaseView {
    void showCurrentLocation(BDLocation location);

    void showLocationError();

    void showNearbyPois(PoiResult result);
}
