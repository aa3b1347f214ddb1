/*
 * Serves both as the search's result listener and as the Runnable posted to the presenter's
 * handler, carrying the result from the callback into run.
 */
package com.dormelin.hohoda.presenter;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

/**
 * Hands one place search result to the view on the main thread (unless the presenter has let go
 * of it) and frees the search.
 */
class PoiResultListener implements OnGetPoiSearchResultListener, Runnable {
    final LocationSearchPresenter presenter;
    final PoiSearch search;
    private PoiResult result;

    PoiResultListener(LocationSearchPresenter presenter, PoiSearch search) {
        this.presenter = presenter;
        this.search = search;
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // Kept in the field for run, which reads it once the handler runs this.
        this.result = result;
        presenter.handler.post(this);
    }

    @Override
    public void run() {
        // The search is destroyed before the view check, so it is freed even after detach.
        search.destroy();
        if (presenter.view != null) {
            presenter.view.showNearbyPois(result);
        }
    }
}
