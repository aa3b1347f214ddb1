/*
 * Validates the phone number and then the password, showing the first warning that applies.
 * Otherwise it passes the credentials to BasePresenter's requestLogin with a LoginResultCallback
 * bound to this view and tag.
 */
package com.dormelin.hohoda.presenter;

import android.text.TextUtils;

import com.dormelin.hohoda.datalayer.session.DateFormatHelper;
import com.dormelin.hohoda.view.LoginView;

/**
 * Checks the login form and logs in; the login info is saved before the view hears of the
 * success.
 */
public class LoginPresenter extends BasePresenter {
    /**
     * The login request is sent under this tag, and detach cancels by it.
     */
    static String TAG = "LoginPresenter";
    LoginView view;

    public LoginPresenter(LoginView view) {
        super(view.getContext());
        this.view = view;
    }

    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    public void login(String mobilePhone, String password) {
        if (view == null) {
            return;
        }
        // The order matters: an empty phone gets the empty warning, not the illegal one, and the
        // password is checked only once the phone passes isValidMobilePhone.
        if (TextUtils.isEmpty(mobilePhone)) {
            view.showEmptyPhoneWarning();
        } else if (!DateFormatHelper.isValidMobilePhone(mobilePhone)) {
            view.showIllegalPhoneWarning();
        } else if (TextUtils.isEmpty(password)) {
            view.showEmptyPasswordWarning();
        } else {
            view.showProgress();
            // The view and tag are handed to the callback, so it does not read this presenter's
            // fields when the answer comes.
            requestLogin(view, TAG, mobilePhone, password, new LoginResultCallback(this, view, TAG));
        }
    }
}
