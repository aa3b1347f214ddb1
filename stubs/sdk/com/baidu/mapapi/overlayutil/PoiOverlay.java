// Stand-in for the Baidu map SDK's overlayutil.PoiOverlay: a marker for each place of a PoiResult,
// centred on them.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.Collections;
import java.util.List;

/**
 * Centres the map on the mean of the places and keeps the zoom, unlike the SDK's overlay, which
 * fits the map to the bounds of all its markers.
 */
public class PoiOverlay {
    private final BaiduMap map;
    private List<PoiInfo> pois = Collections.emptyList();

    public PoiOverlay(BaiduMap map) {
        this.map = map;
    }

    public void setData(PoiResult result) {
        pois = result.getAllPoi() == null ? Collections.<PoiInfo>emptyList() : result.getAllPoi();
    }

    public void addToMap() {
        for (PoiInfo poi : pois) {
            map.addOverlay(new MarkerOptions().position(poi.location));
        }
    }

    public void zoomToSpan() {
        if (pois.isEmpty()) {
            return;
        }
        double latitude = 0;
        double longitude = 0;
        for (PoiInfo poi : pois) {
            latitude += poi.location.latitude;
            longitude += poi.location.longitude;
        }
        map.setMapStatus(MapStatusUpdateFactory.newLatLng(
                new LatLng(latitude / pois.size(), longitude / pois.size())));
    }
}
