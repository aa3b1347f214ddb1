/*
 * Checks the change-password form and, if both fields are filled, sends the request through the
 * view under TAG; ChangePasswordCallback is built with the new password so it can pass it on. Once
 * detach has cleared the view, changePassword returns without doing anything.
 */
package com.dormelin.hohoda.presenter;

import android.text.TextUtils;

import com.dormelin.hohoda.datalayer.net.request.ChangePasswordRequest;
import com.dormelin.hohoda.view.ChangePasswordView;

public class ChangePasswordPresenter extends BasePresenter {
    /**
     * Every request here is sent under this tag, and detach cancels by it.
     */
    static String TAG = "MyChangePasswordPresenter";
    ChangePasswordView view;

    public ChangePasswordPresenter(ChangePasswordView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * The requests are cancelled while the view is still held, because cancelRequests is reached
     * through it. The field is cleared afterwards.
     */
    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    /**
     * An empty old or new password gets its warning; on success the new password reaches
     * onPasswordChanged, which stores it.
     */
    public void changePassword(String sessionId, String oldPassword, String newPassword) {
        if (view == null) {
            return;
        }
        // The old password is checked first, so when both fields are empty only the old-password
        // warning appears.
        if (TextUtils.isEmpty(oldPassword)) {
            view.showEmptyOldPasswordWarning();
        } else if (TextUtils.isEmpty(newPassword)) {
            view.showEmptyNewPasswordWarning();
        } else {
            view.showProgress();
            ChangePasswordRequest request = new ChangePasswordRequest(sessionId, oldPassword, newPassword,
                    new ChangePasswordCallback(this, newPassword));
            // Progress is shown before sending, and the callback is expected to hide it.
            view.sendRequest(request, TAG);
        }
    }
}
