/*
 * Base for the screen presenters. It keeps the context and a Handler on the main looper. It writes
 * a login result into preferences and into the application's account info. It also builds login
 * requests, which the view sends under the caller's key. One variant hands the pending request to
 * LoginCallback; the other hands a caller's ApiCallback to LoginChainCallback.
 */
package com.dormelin.hohoda.presenter;

import android.content.Context;
import android.os.Handler;

import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.LoginRequest;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.view.BaseView;

public abstract class BasePresenter {

    private Context context;

    protected Handler handler;

    protected BasePresenter(Context context) {
        this.context = context;
        // Tied to the context's main looper, so work posted to this Handler runs on the UI thread.
        handler = new Handler(context.getMainLooper());
    }

    void saveLoginInfo(LoginResult loginResult, String password) {
        String loginName = loginResult.getLoginName();
        String nickName = loginResult.getNickname();
        // The session id is stored as text via String.valueOf, both in preferences and in the
        // account info.
        String sessionId = String.valueOf(loginResult.getSessionId());
        PreferenceUtils.putString(context, AppConstants.mobilePhoneKey, loginName);
        PreferenceUtils.putString(context, AppConstants.nickNameKey, nickName);
        PreferenceUtils.putString(context, AppConstants.sessionKey, sessionId);
        PreferenceUtils.putString(context, AppConstants.passwordKey, password);
        PreferenceUtils.putLong(context, AppConstants.accountIdKey, loginResult.getAccountId());
        // Preferences are already written when this cast runs; it succeeds only if the constructor
        // received the FSApplication instance, any other Context throws ClassCastException and
        // leaves account info unchanged.
        FSApplication application = (FSApplication) this.context;
        application.getAccountInfo().setMobilePhone(loginName);
        application.getAccountInfo().setNickName(nickName);
        application.getAccountInfo().setSession(sessionId);
    }

    public void loginAndResend(final BaseView view, final String key, String mobilePhone, String password,
                            final ApiRequest request) {
        // LoginCallback receives the password, the request to resend, the view and the key; the
        // login itself goes out under that same key.
        final LoginRequest loginRequest = new LoginRequest(mobilePhone, password, new LoginCallback(this, password,
                request, view, key));
        view.sendRequest(loginRequest, key);
    }

    protected void requestLogin(final BaseView loginView, final String key, String mobilePhone, String password,
                            final ApiCallback callback) {
        // Unlike loginAndResend, nothing is resent: the caller's ApiCallback is handed on to
        // LoginChainCallback along with the password.
        final LoginRequest loginRequest = new LoginRequest(mobilePhone, password, new LoginChainCallback(this, password,
                callback));
        loginView.sendRequest(loginRequest, key);
    }

}
