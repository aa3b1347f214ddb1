/*
 * Starts one-shot work: locating on the view's location client, or a new place search. Each is
 * answered by a listener that posts back to the presenter's handler and checks view before
 * touching it.
 */
package com.dormelin.hohoda.presenter;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.dormelin.hohoda.view.LocationView;

/**
 * The location picker: the device position and the place search within a city.
 */
public class LocationSearchPresenter extends BasePresenter {
    static String TAG = "MyLocationSearchPresenter";
    LocationView view;

    public LocationSearchPresenter(LocationView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * Lets go of the view: a fix or a search result that arrives later goes nowhere.
     */
    public void detach() {
        // Nothing is cancelled here; the listeners check view for null instead.
        view = null;
    }

    /**
     * The first fix goes to showCurrentLocation; see LocationFixListener.
     */
    public void startLocating() {
        // There is no null check, so view must be set when this is called.
        LocationClient client = view.getLocationClient();
        // A new listener is registered on each call and unregisters itself after its first fix.
        client.registerLocationListener(new LocationFixListener(this, client));
        client.start();
    }

    public void searchLocation(String city, String keyword) {
        // A new search is created on each call, and PoiResultListener destroys it after its
        // result, so several searches can be pending at once.
        PoiSearch search = PoiSearch.newInstance();
        search.setOnGetPoiSearchResultListener(new PoiResultListener(this, search));
        search.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword));
    }
}
