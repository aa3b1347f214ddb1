/*
 * Delivers a profile to MainProfilePresenter's view for both the silent session load and
 * loadProfile, with openShop choosing the extra steps.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProfileModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * openShop marks the load that loadProfile started: it showed progress, and its success goes on
 * to openShopManagement.
 */
class ProfileLoadCallback implements ApiCallback {
    final MainProfilePresenter presenter;
    final boolean openShop;

    ProfileLoadCallback(MainProfilePresenter presenter, boolean openShop) {
        this.presenter = presenter;
        this.openShop = openShop;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        // Only loadProfile showed progress, so the silent load leaves the dialog alone.
        if (openShop) {
            presenter.view.hideProgress();
        }
        presenter.view.showProfile((ProfileModel) request.getResponse().getData());
        // The profile is shown before leaving, so the view already holds the fresh profile when
        // openShopManagement runs.
        if (openShop) {
            presenter.view.openShopManagement();
        }
    }

    @Override
    public void onFailure(ApiRequest request) {
        if (openShop) {
            presenter.view.hideProgress();
        }
        // openShop is also passed as validateRequest's last argument: the silent load passes false
        // and the loadProfile path passes true, whereas the other callbacks always pass true.
        presenter.view.validateRequest(presenter, request, MainProfilePresenter.TAG, openShop);
    }
}
