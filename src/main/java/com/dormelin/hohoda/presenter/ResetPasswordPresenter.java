/*
 * Checks the reset form locally before any request is sent. Each request goes through the view
 * under TAG, so detach can cancel all of them together. Public methods do nothing once detach has
 * cleared view. Unlike registration, a successful reset ends in ResetPasswordCallback with no
 * automatic login.
 */
package com.dormelin.hohoda.presenter;

import android.text.TextUtils;

import com.dormelin.hohoda.datalayer.net.request.FSVerifyCodeRequest;
import com.dormelin.hohoda.datalayer.net.request.ResetPasswordRequest;
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;
import com.dormelin.hohoda.view.ResetPasswordView;

/**
 * Forgotten password: sends the SMS verify code and sets a new password with it.
 */
public class ResetPasswordPresenter extends BasePresenter {
    static String TAG = "ResetPasswordPresenter";
    ResetPasswordView view;

    public ResetPasswordPresenter(ResetPasswordView view) {
        super(view.getContext());
        this.view = view;
    }

    public void detach() {
        // The cancel needs the view, so it must run before view is cleared.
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
                    FSVerifyCodeRequest.VerifyCodeType.resetPassword, new ResetVerifyCodeCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void resetPassword(String mobilePhone, String password, String verifyCode) {
        // checkPhone already shows the phone warning. The remaining fields are checked in order
        // and only the first empty one is reported, so an empty password hides an empty code.
        if (view == null || !checkPhone(mobilePhone)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showEmptyPasswordWarning();
        } else if (TextUtils.isEmpty(verifyCode)) {
            view.showEmptyVerifyCodeWarning();
        } else {
            view.showProgress();
            // Only the phone, new password and code are sent; the callback hides the progress
            // shown above.
            ResetPasswordRequest request = new ResetPasswordRequest(mobilePhone, password, verifyCode,
                    new ResetPasswordCallback(this));
            view.sendRequest(request, TAG);
        }
    }
}
