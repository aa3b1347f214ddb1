package com.dormelin.hohoda.presenter;

import org.json.JSONObject;

import com.app.entity.UploadResult;
import com.app.cache.UploadCompletionHandler;

class UploadResponseCallback implements UploadCompletionHandler {

    final ProfilePresenter presenter;
    final String name;
    final long id;
    final String path;

    UploadResponseCallback(ProfilePresenter presenter, String name, long id, String path) {
        this.presenter = presenter;
        this.name = name;
        this.id = id;
        this.path = path;
    }

    @Override
    public void onComplete(String key, UploadResult result, JSONObject data) {

        if (result.isOk()) {

            presenter.saveAvatar(this.name, id, path);

        } else {
            presenter.view.hideProgress ();
            final int errCode = result.statusCode;
            // The failure details are not evaluated; a generic failure is reported below.
            if (result.isNetworkBroken()) {
            } else if (!result.isServerError()) {
            }
            presenter.view.validateRequest(presenter, null, ProfilePresenter.TAG, true);
        }
    }
}
