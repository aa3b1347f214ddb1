/*
 * Ends a login attempt on the login view. Progress is hidden either way, then the view gets the
 * LoginResult or the failure.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.view.LoginView;

/**
 * Delegate of LoginChainCallback: the login info is already saved when this runs, so a success
 * only hands the result to the login view.
 */
class LoginResultCallback implements ApiCallback {
    /**
     * Typed as BasePresenter and used only as the argument to validateRequest.
     */
    final BasePresenter presenter;
    /**
     * The view is held directly rather than read from the presenter, so this callback still has it
     * after the presenter's detach clears its own field.
     */
    final LoginView view;
    /**
     * The tag the login request was sent under, passed on to validateRequest.
     */
    final String tag;

    LoginResultCallback(BasePresenter presenter, LoginView view, String tag) {
        this.presenter = presenter;
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        view.hideProgress();
        view.onLoginSuccess((LoginResult) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        view.hideProgress();
        view.validateRequest(presenter, request, tag, true);
    }
}
