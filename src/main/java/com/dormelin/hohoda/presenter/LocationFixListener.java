/*
 * Acts both as the location client's listener and as the Runnable posted to the presenter's
 * handler. The fix is stored under a lock on the callback thread and read later in run.
 */
package com.dormelin.hohoda.presenter;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

/**
 * Takes the first location fix only: the client is stopped and the fix handed to the view on the
 * main thread, unless the presenter has let go of it. A missing fix is a location error.
 */
class LocationFixListener implements BDLocationListener, Runnable {
    final LocationSearchPresenter presenter;
    final LocationClient client;
    private BDLocation location;
    /**
     * Set once under the lock. Later fixes return early, so this listener posts run at most once.
     */
    private boolean received;

    LocationFixListener(LocationSearchPresenter presenter, LocationClient client) {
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
        // The post happens after the synchronized block, so the lock is not held while handing
        // off.
        presenter.handler.post(this);
    }

    @Override
    public void run() {
        // The client is unregistered and stopped before the view check, so locating ends even when
        // the presenter has let go of the view.
        client.unRegisterLocationListener(this);
        client.stop();
        if (presenter.view == null) {
            return;
        }
        if (location == null) {
            presenter.view.showLocationError();
        } else {
            presenter.view.showCurrentLocation(location);
        }
    }
}
