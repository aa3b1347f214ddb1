package com.dormelin.hohoda.presenter;

import org.json.JSONObject;

import com.app.entity.m;
import com.app.cache.l;

class UploadResponseCallback implements l {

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
    public void a(String key, m result, JSONObject data) {

        if (result.b()) {

            presenter.saveAvatar(this.name, id, path);

        } else {
            presenter.view.hideProgress ();
            final int errCode = result.a;
            // The failure details are not evaluated; a generic failure is reported below.
            if (result.c()) {
            } else if (!result.d()) {
            }
            presenter.view.validateRequest(presenter, null, ProfilePresenter.TAG, true);
        }
    }
}
