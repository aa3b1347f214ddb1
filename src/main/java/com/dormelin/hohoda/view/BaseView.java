package com.dormelin.hohoda.view;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;
import com.baidu.location.LocationClient;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.BasePresenter;

/**
 * Shared contract that every other view interface here extends: requests, request checks and
 * cancelling, progress, the unknown-error message, context, session, images and location.
 */
public interface BaseView {

    void sendRequest(ApiRequest request, String tag);

    boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning);

    void cancelRequests(String tag);

    void showProgress();

    void hideProgress();

    void showUnknownWarning();

    Context getContext();

    String getSessionId();

    ImageLoader getImageLoader();

    LocationClient getLocationClient();

}
