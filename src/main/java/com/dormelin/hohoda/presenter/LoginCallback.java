/*
 * Completes a login and then resends a request that was waiting on it. On success the login result
 * and password are saved through the presenter, and the pending request gets the new session id
 * before it is sent again under tag through view.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.view.BaseView;

class LoginCallback implements ApiCallback {
    final BasePresenter presenter;
    final String password;
    final ApiRequest pendingRequest;
    final BaseView view;
    final String tag;
    LoginCallback(BasePresenter presenter, String password, ApiRequest pendingRequest, BaseView view, String tag) {
        this.presenter = presenter;
        this.password = password;
        this.pendingRequest = pendingRequest;
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        LoginResult result = (LoginResult) request.getResponse().getData();
        presenter.saveLoginInfo(result, password);
        if (pendingRequest != null) {
            pendingRequest.setSessionId(String.valueOf(result.getSessionId()));
            view.sendRequest(pendingRequest, tag);
        }
    }

    @Override
    public void onFailure(ApiRequest request) {
        // A failed login is reported to the pending request's own listener, so that screen's usual
        // failure handling runs. With no pending request, the failure is dropped.
        if (pendingRequest != null) {
            pendingRequest.getListener().onFailure(request);
        }
    }
}
