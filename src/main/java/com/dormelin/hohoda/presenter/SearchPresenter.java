/*
 * Sends the search tab's requests through the view under TAG so that detach cancels them. Each
 * public method does nothing once view is null. searchNearby and searchShops build the same
 * request in createSearch and differ only in the progress dialog. Locating goes through
 * SearchLocationListener, which reads this presenter's view and handler.
 */
package com.dormelin.hohoda.presenter;

import com.baidu.location.LocationClient;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.net.request.BannerListRequest;
import com.dormelin.hohoda.datalayer.net.request.ExploreSearchRequest;
import com.dormelin.hohoda.view.HomeView;

/**
 * Drives the search tab: the device position, the banners and the shops near an address.
 */
public class SearchPresenter extends BasePresenter {
    static String TAG = "SearchPresenter";
    HomeView view;

    public SearchPresenter(HomeView view) {
        super(view.getContext());
        this.view = view;
    }

    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    /**
     * The first fix becomes the default address; see SearchLocationListener.
     */
    public void startLocating() {
        if (view != null) {
            LocationClient client = view.getLocationClient();
            // Each call registers a new listener, which removes itself after its first fix.
            client.registerLocationListener(new SearchLocationListener(this, client));
            client.start();
        }
    }

    public void loadBanners() {
        if (view != null) {
            BannerListRequest request = new BannerListRequest(new BannerListCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void searchNearby(String keyword, AddressModel address, String category, String sortOrder) {
        if (view != null) {
            view.showProgress();
            // The true flag matches the showProgress call above; searchShops passes false.
            view.sendRequest(createSearch(keyword, address, category, sortOrder, true), TAG);
        }
    }

    /**
     * The pull-to-refresh form of searchNearby: the list shows its own indicator, so no dialog.
     */
    public void searchShops(String keyword, AddressModel address, String category, String sortOrder) {
        if (view != null) {
            view.sendRequest(createSearch(keyword, address, category, sortOrder, false), TAG);
        }
    }

    private ExploreSearchRequest createSearch(String keyword, AddressModel address, String category,
                                              String sortOrder, boolean progress) {
        // address must not be null: its city id, latitude and longitude fill the request.
        ExploreSearchRequest request = new ExploreSearchRequest(address.getIdCity(),
                new ExploreSearchCallback(this, progress));
        request.setLatitude(address.getLatitude());
        request.setLongitude(address.getLongitude());
        request.setKeyword(keyword);
        request.setCategoryId(category);
        // The sort order travels as the request's tag.
        request.setTag(sortOrder);
        return request;
    }
}
