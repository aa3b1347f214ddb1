/*
 * Logs the user out by sending a logout request with the view's session id under TAG, which
 * LogoutCallback answers. release cancels TAG requests and drops the view. logout has no view
 * check.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.request.LogoutRequest;
import com.dormelin.hohoda.view.SettingsView;

public class SettingsPresenter extends BasePresenter {

    SettingsView view;

    static String TAG = "MySettingsPresenter";

    public SettingsPresenter(SettingsView view) {
        super(view.getContext());
        this.view = view;
    }

    public void release() {
        view.cancelRequests(TAG);
        view = null;
    }

    public void logout() {
        view.showProgress();
        LogoutRequest request = new LogoutRequest(view.getSessionId(),
                new LogoutCallback(this));
        view.sendRequest(request, TAG);
    }

}
