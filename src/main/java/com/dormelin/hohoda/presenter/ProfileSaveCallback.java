/*
 * Handles the profile-update reply for ProfilePresenter. Success hides progress and tells the view
 * the profile was saved; failure hides progress and routes the request to the view's validation
 * under TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class ProfileSaveCallback implements ApiCallback {

    final ProfilePresenter presenter;

    ProfileSaveCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.showProfileSaved();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ProfilePresenter.TAG, true);
    }
}
