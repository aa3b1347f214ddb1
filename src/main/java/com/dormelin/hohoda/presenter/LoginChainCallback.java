/*
 * Saves the login result and password through the presenter, then forwards the same request to the
 * delegate's onSuccess. Failures are only forwarded, and nothing is saved for them. With a null
 * delegate, both paths stop there, after the save on success.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class LoginChainCallback implements ApiCallback {
    final ApiCallback delegate;
    final BasePresenter presenter;
    final String password;

    LoginChainCallback(BasePresenter presenter, String password, ApiCallback delegate) {
        this.presenter = presenter;
        this.password = password;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        LoginResult result = (LoginResult) response.getResponse().getData();
        presenter.saveLoginInfo(result, password);
        if (delegate != null) {
            delegate.onSuccess(response);
        }
    }

    @Override
    public void onFailure(ApiRequest response) {
        if (delegate != null) {
            delegate.onFailure(response);
        }
    }
}
