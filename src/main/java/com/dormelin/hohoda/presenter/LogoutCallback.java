/*
 * Finishes a logout for SettingsPresenter's view. Progress is hidden first, then the view hears of
 * the success or the failure goes to validateRequest under SettingsPresenter's tag.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class LogoutCallback implements ApiCallback {

    final SettingsPresenter presenter;

    LogoutCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.onLogoutSucceeded();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, SettingsPresenter.TAG, true);
    }
}
