/*
 * Delivers the result of a shop search to SearchPresenter's view and undoes any indicator the
 * request started with.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

/**
 * Both 200 and 511 arrive here as success; 511 lists shops of a city the service does not cover,
 * so it shows them as not supported.
 */
class ExploreSearchCallback implements ApiCallback {
    final SearchPresenter presenter;
    /**
     * True when the request showed the progress dialog. Only then is the dialog hidden, so a
     * request sent without it leaves the dialog alone.
     */
    final boolean progress;

    ExploreSearchCallback(SearchPresenter presenter, boolean progress) {
        this.presenter = presenter;
        this.progress = progress;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        if (progress) {
            presenter.view.hideProgress();
        }
        // A payload that is not a List throws at this cast. The element type is not checked.
        List<ShopManagementModel> shops = (List<ShopManagementModel>) request.getResponse().getData();
        // The second argument is false only for code 511. For example, 200 gives true and 511
        // gives false.
        presenter.view.showShops(shops, request.getResponse().getCode() != 511);
    }

    @Override
    public void onFailure(ApiRequest request) {
        if (progress) {
            presenter.view.hideProgress();
        }
        // Ends the pull-to-refresh indicator.
        presenter.view.stopSearchRefresh();
        // The pull-to-refresh indicator is stopped before the failure is reported. On success it
        // is not stopped here.
        presenter.view.validateRequest(presenter, request, SearchPresenter.TAG, true);
    }
}
