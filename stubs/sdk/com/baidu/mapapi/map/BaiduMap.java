// Stand-in for the Baidu map SDK's BaiduMap: holds the overlays and the centre of a MapView, which
// draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private LatLng center;

    public void clear() {
        overlays.clear();
    }

    /**
     * Returns void; the SDK's returns the added Overlay.
     */
    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void setMapStatus(MapStatusUpdate update) {
        center = update.target;
    }
}
