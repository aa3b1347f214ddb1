/*
 * Receives the file uploader's completion for an avatar. It keeps the session id, item id and
 * local path from uploadAvatar. On success it continues the chain with saveAvatar. On failure it
 * ends the chain and reports an error through the view.
 */
package com.dormelin.hohoda.presenter;

import org.json.JSONObject;

import com.app.entity.UploadResult;
import com.app.cache.UploadCompletionHandler;

class UploadResponseCallback implements UploadCompletionHandler {

    final ProfilePresenter presenter;
    final String sessionId;
    final long id;
    final String path;

    UploadResponseCallback(ProfilePresenter presenter, String sessionId, long id, String path) {
        this.presenter = presenter;
        this.sessionId = sessionId;
        this.id = id;
        this.path = path;
    }

    @Override
    public void onComplete(String key, UploadResult result, JSONObject data) {

        // result must be non-null; only isOk is consulted, and the key and data arguments are not
        // used.
        if (result.isOk()) {

            // Progress stays shown because the avatar-save request still follows; the local path
            // is passed as the filename.
            presenter.saveAvatar(sessionId, id, path);

        } else {
            // The request passed below is null, so validateRequest receives null on this path.
            presenter.view.hideProgress ();
            // The failure details are not evaluated; a generic failure is reported.
            presenter.view.validateRequest(presenter, null, ProfilePresenter.TAG, true);
        }
    }
}
