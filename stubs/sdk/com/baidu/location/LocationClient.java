// Stand-in for the Baidu location SDK's LocationClient. The device position comes from the system
// property hohoda.location ("latitude,longitude", default 31.2304,121.4737). Each start() posts
// one fix on the main looper to the listeners registered by then, as a fix from the locating
// service would arrive. The address is that of the nearest known place within 3 km (see
// com.baidu.mapapi.search.poi.Places); a malformed position gives a fix at 0,0 with no address.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.Places;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    public static final String POSITION_PROPERTY = "hohoda.location";
    static final String DEFAULT_POSITION = "31.2304,121.4737";
    static final double ADDRESS_RADIUS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context is ignored here; the SDK's client uses it to reach its locating service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        postFix();
    }

    public void stop() {
        started = false;
    }

    private void postFix() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = locate();
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        String[] parts = System.getProperty(POSITION_PROPERTY, DEFAULT_POSITION).split(",");
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(parts[0].trim());
            longitude = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            return location;
        }
        location.latitude = latitude;
        location.longitude = longitude;
        if (option.needAddress) {
            PoiInfo nearest = Places.nearest(new LatLng(latitude, longitude), ADDRESS_RADIUS);
            if (nearest != null) {
                location.addrStr = nearest.address;
                location.city = nearest.city;
            }
        }
        return location;
    }
}
