/*
 * Handles the reply to the avatar upload-prepare request. On success it reads the upload key,
 * upload code and item id from the response. It then passes them to the ProfilePresenter, together
 * with the image Uri and session id kept from construction, so the file upload can start. On
 * failure it hides progress and hands the request to the view's validation.
 */
package com.dormelin.hohoda.presenter;

import android.net.Uri;

import com.dormelin.hohoda.datalayer.model.UploadPrepareModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class AvatarUploadCallback implements ApiCallback {

    final ProfilePresenter presenter;
    final Uri uri;
    final String sessionId;

    AvatarUploadCallback(ProfilePresenter presenter, Uri uri, String sessionId) {
        this.presenter = presenter;
        this.uri = uri;
        this.sessionId = sessionId;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        // The cast assumes the prepare response carries an UploadPrepareModel; any other data type
        // throws ClassCastException here.
        UploadPrepareModel prepareModel = (UploadPrepareModel) request.getResponse().getData();
        String uploadKey = prepareModel.getItemKey();
        String uploadCode = prepareModel.getUploadCode();
        long idItem = prepareModel.getIdItem();

        presenter.uploadAvatar(uri, sessionId, uploadKey, uploadCode, idItem);
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, ProfilePresenter.TAG, true);
    }
}
