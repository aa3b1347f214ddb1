package com.dormelin.hohoda.presenter;

import android.text.TextUtils;

import com.dormelin.hohoda.datalayer.net.request.ChangePasswordRequest;
import com.dormelin.hohoda.view.VerifyView;

public class ChangePasswordPresenter extends BasePresenter {
    static String TAG = "MyChangePasswordPresenter";
    VerifyView view;

    public ChangePasswordPresenter(VerifyView view) {
        super(view.getContext());
        this.view = view;
    }

    public void detach() {
        view.showToast(TAG);
        view = null;
    }

    /**
     * An empty old password goes to showSendCodeSuccess and an empty new one to
     * showSendCodeError; on success the new password reaches showCountdown, which stores it.
     */
    public void changePassword(String sessionId, String oldPassword, String newPassword) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(oldPassword)) {
            view.showSendCodeSuccess();
        } else if (TextUtils.isEmpty(newPassword)) {
            view.showSendCodeError();
        } else {
            view.showProgress();
            ChangePasswordRequest request = new ChangePasswordRequest(sessionId, oldPassword, newPassword,
                    new ChangePasswordCallback(this, newPassword));
            view.handleResponse(request, TAG);
        }
    }
}
