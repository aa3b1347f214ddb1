/*
 * Validates the registration form before any network call. Requests go out through the view under
 * TAG, so detach can cancel all of them at once. Each public method returns quietly once view is
 * null after detach. After registration succeeds, RegisterCallback calls login, which shows
 * progress again and hands the credentials to requestLogin.
 */
package com.dormelin.hohoda.presenter;

import android.text.TextUtils;

import com.dormelin.hohoda.datalayer.net.request.FSVerifyCodeRequest;
import com.dormelin.hohoda.datalayer.net.request.RegisterRequest;
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;
import com.dormelin.hohoda.view.RegisterView;

/**
 * Registration: sends the SMS verify code, creates the account and then logs in with it.
 */
public class RegisterPresenter extends BasePresenter {
    /**
     * Tag for every request sent here; the callbacks pass it back to validateRequest.
     */
    static String TAG = "RegisterPresenter";
    RegisterView view;

    public RegisterPresenter(RegisterView view) {
        super(view.getContext());
        this.view = view;
    }

    public void detach() {
        // The cancel goes through the view itself, so it must run before view is cleared.
        view.cancelRequests(TAG);
        view = null;
    }

    /**
     * Shows the phone warning and returns false when the phone is empty or malformed.
     */
    private boolean checkPhone(String mobilePhone) {
        if (TextUtils.isEmpty(mobilePhone)) {
            view.showEmptyPhoneWarning();
            return false;
        }
        if (!DateFormatHelper.isValidMobilePhone(mobilePhone)) {
            view.showIllegalPhoneWarning();
            return false;
        }
        return true;
    }

    public void sendVerifyCode(String mobilePhone) {
        if (view != null && checkPhone(mobilePhone)) {
            // The code button stays disabled while the request is out.
            view.disableVerifyCodeButton();
            FSVerifyCodeRequest request = new FSVerifyCodeRequest(mobilePhone,
                    FSVerifyCodeRequest.VerifyCodeType.register, new RegisterVerifyCodeCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void register(String mobilePhone, String password, String verifyCode) {
        // checkPhone shows its own warning for a bad phone. The other fields are then checked in
        // order, and only the first empty one is reported: an empty password together with an
        // empty code shows only the password warning.
        if (view == null || !checkPhone(mobilePhone)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showEmptyPasswordWarning();
        } else if (TextUtils.isEmpty(verifyCode)) {
            view.showEmptyVerifyCodeWarning();
        } else {
            view.showProgress();
            // The form has no nickname field, so the phone number is the first nickname.
            RegisterRequest request = new RegisterRequest(mobilePhone, password, mobilePhone, verifyCode,
                    new RegisterCallback(this, mobilePhone, password));
            view.sendRequest(request, TAG);
        }
    }

    void login(String mobilePhone, String password) {
        // Reached from RegisterCallback after success; the login is skipped if the screen was
        // detached meanwhile.
        if (view != null) {
            view.showProgress();
            requestLogin(view, TAG, mobilePhone, password, new LoginResultCallback(this, view, TAG));
        }
    }
}
