/*
 * Saves profile fields and runs a three-step avatar change. First, prepareAvatarUpload sends an
 * upload-prepare request, and AvatarUploadCallback calls uploadAvatar with the returned key, code
 * and item id. Next, FileUploader sends the file at the Uri's path, and UploadResponseCallback
 * calls saveAvatar on success. Finally, saveAvatar sends UpdateAvatarRequest. Progress is shown
 * once at the start of the chain and is not shown again by the later steps.
 */
package com.dormelin.hohoda.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.app.cache.FileUploader;
import com.dormelin.hohoda.datalayer.model.ProfileModel;
import com.dormelin.hohoda.datalayer.net.request.ProfileUpdateRequest;
import com.dormelin.hohoda.datalayer.net.request.UpdateAvatarRequest;
import com.dormelin.hohoda.datalayer.net.request.UploadPrepareRequest;
import com.dormelin.hohoda.view.ProfileEditView;

public class ProfilePresenter extends BasePresenter {

    ProfileEditView view;

    static String TAG = "MyProfilePresenter";

    public ProfilePresenter(ProfileEditView view) {
        super(view.getContext());
        this.view = view;
    }

    void uploadAvatar(final Uri uri, final String sessionId, String uploadKey, String uploadCode, long idItem) {

        FileUploader uploader = new FileUploader();
        // The same path is both the uploaded file and, via UploadResponseCallback, the filename
        // later given to AvatarUpdateCallback.
        final String path = uri.getPath();

        uploader.upload(path, uploadKey, uploadCode, new UploadResponseCallback(this, sessionId, idItem, path), null);
    }

    final void saveAvatar(final String sessionId, final long idItem, final String filename) {
        UpdateAvatarRequest request = new UpdateAvatarRequest(sessionId, idItem, new AvatarUpdateCallback(this, filename));
        // No progress call and no view check here: it runs mid-chain, after prepareAvatarUpload
        // already showed progress.
        view.sendRequest(request, TAG);
    }

    public void release() {
        view.cancelRequests(TAG);
        view = null;
    }

    public void saveProfile(final ProfileModel profile) {
        // Only the nickname is checked; gender and default city are sent as they are.
        if (TextUtils.isEmpty(profile.getNickname())) {
            view.showEmptyNicknameWarning();
        } else {
            view.showProgress();
            ProfileUpdateRequest request = new ProfileUpdateRequest(view.getSessionId(),
                    profile.getNickname(), profile.getGender(), profile.getDefaultCity(),
                    new ProfileSaveCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void prepareAvatarUpload(String sessionId, Uri uri) {

        // Only the last path segment is sent as the filename; the full Uri is kept in the callback
        // for the upload step.
        String filename = uri.getLastPathSegment();

        view.showProgress();
        UploadPrepareRequest request = new UploadPrepareRequest(sessionId, filename, new AvatarUploadCallback(this, uri, sessionId));
        view.sendRequest(request, TAG);
    }
}
