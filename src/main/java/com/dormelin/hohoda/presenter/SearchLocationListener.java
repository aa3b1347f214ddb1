/*
 * Bridges the location client's callback to the main thread. onReceiveLocation stores the first
 * fix under a lock and posts this object to the presenter's handler. run then detaches from the
 * client and turns the fix into an AddressModel for the view.
 */
package com.dormelin.hohoda.presenter;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.dormelin.hohoda.datalayer.model.AddressModel;

/**
 * Takes the first location fix only: the client is stopped and the fix handled on the main
 * thread. A fix without an address counts as a failure, which showLocationFailed handles.
 */
class SearchLocationListener implements BDLocationListener, Runnable {
    final SearchPresenter presenter;
    final LocationClient client;
    private BDLocation location;
    /**
     * Set once under the lock; later fixes are ignored, so run is posted only once.
     */
    private boolean received;

    SearchLocationListener(SearchPresenter presenter, LocationClient client) {
        this.presenter = presenter;
        this.client = client;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        synchronized (this) {
            if (received) {
                return;
            }
            received = true;
            this.location = location;
        }
        presenter.handler.post(this);
    }

    @Override
    public void run() {
        // Unregistering and stopping come before the view check, so the client is released even
        // after detach.
        client.unRegisterLocationListener(this);
        client.stop();
        if (presenter.view == null) {
            return;
        }
        // A null fix or an empty address string means failure; the city, latitude and longitude
        // are not checked.
        if (location == null || TextUtils.isEmpty(location.getAddrStr())) {
            presenter.view.showLocationFailed();
        } else {
            AddressModel address = new AddressModel();
            address.setAddress1(location.getAddrStr());
            address.setCityName(location.getCity());
            // As on the location screen, the city name also serves as the city id.
            address.setIdCity(location.getCity());
            address.setLatitude(location.getLatitude());
            address.setLongitude(location.getLongitude());
            presenter.view.showLocatedAddress(address);
        }
    }
}
