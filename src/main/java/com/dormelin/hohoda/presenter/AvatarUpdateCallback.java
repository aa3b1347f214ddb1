/*
 * Reports the result of an avatar update for ProfilePresenter. After progress is hidden, success
 * shows the avatar from the filename given at construction rather than from the response, and
 * failure goes to validateRequest under ProfilePresenter.TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class AvatarUpdateCallback implements ApiCallback {

    final ProfilePresenter presenter;
    final String filename;

    AvatarUpdateCallback(ProfilePresenter presenter, String filename) {
        this.presenter = presenter;
        this.filename = filename;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.showAvatar(filename);
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ProfilePresenter.TAG, true);
    }
}
