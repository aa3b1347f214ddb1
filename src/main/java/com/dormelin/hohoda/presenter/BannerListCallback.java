/*
 * Delivers the banner list to SearchPresenter's view without touching progress. On success the
 * response data is cast to a list of BannerModel; on failure showBanners gets null, so showBanners
 * must accept null.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.BannerModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

/**
 * A failed banner list leaves the pager on its default image.
 */
class BannerListCallback implements ApiCallback {
    final SearchPresenter presenter;

    BannerListCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.showBanners((List<BannerModel>) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.showBanners(null);
    }
}
