package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.request.LogoutRequest;
import com.dormelin.hohoda.view.SplashView;

public class SettingsPresenter extends BasePresenter {

    SplashView view;

    static String TAG = "MySettingsPresenter";

    public SettingsPresenter(SplashView view) {
        super(view.getContext());
        this.view = view;
    }

    public void release() {
        view.showToast(TAG);
        view = null;
    }

    public void logout() {
        view.showProgress();
        LogoutRequest request = new LogoutRequest(view.getPageName(),
                new LogoutCallback(this));
        view.handleResponse(request, TAG);
    }

}
