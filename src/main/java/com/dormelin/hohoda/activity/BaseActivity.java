/*
 * Base activity that gives screens a custom action bar, a reference-counted loading dialog,
 * message dialogs, keyboard helpers and access to the objects held by the application. Presenters
 * use the BaseView methods for network work. sendRequest and cancelRequests queue or drop requests
 * by tag on the shared network client. validateRequest reads a failed response's status code and
 * then shows a message, reports the code to analytics, or logs in again and resends. onCreate must
 * run before the navigation helpers, because it takes the navigator from the application.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.baidu.location.LocationClient;
import com.umeng.analytics.MobclickAgent;
import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.navigation.Navigator;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.view.BaseView;
import com.dormelin.hohoda.view.controls.LoadingDialog;
import com.dormelin.hohoda.view.controls.MessageDialog;

import java.util.List;

/**
 * 所有activity的基類
 */
public class BaseActivity extends ActionBarActivity implements BaseView {

    protected Navigator navigator;
    protected boolean isVertical;

    protected TextView titleView;
    protected ImageButton backButton;
    protected ImageButton extraButton;
    protected LinearLayout extraLayout;

    // 加载进度条
    private LoadingDialog loadingDialog;
    /**
     * Counts showProgress calls not yet matched by hideProgress; the dialog stays up while the
     * count is above zero, and the count is never negative.
     */
    private int loadingCount;

    /**
     * Reached from validateRequest for status codes 430 and 431. If both phone and password are
     * stored, the presenter logs in and resends the original request under the same tag. Otherwise
     * the session entry is removed, so isLoggedOut() reports true, and login opens as a new task.
     */
    private void retryWithLogin(BasePresenter presenter, ApiRequest request,
                                String tag) {
        // 根据手机号密码自动登录
        String phone = PreferenceUtils.getString(this,
                AppConstants.mobilePhoneKey);
        String password = PreferenceUtils.getString(this,
                AppConstants.passwordKey);

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            PreferenceUtils.remove(this, AppConstants.sessionKey);
            navigator.openLoginAsNewTask(this);
        } else {
            presenter.loginAndResend(this, tag, phone, password, request);
        }
    }

    protected void showFragment(int containerViewId, Fragment fragment,
                                String tag) {
        // With no fragments yet, the new one is simply added. If no fragment has this tag, every
        // existing fragment is hidden before the new one is added. Otherwise every
        // fragment except the passed instance is hidden, and the passed instance is
        // shown.
        FragmentManager fm = getSupportFragmentManager();
        // This list holds every fragment this manager has, not only those in containerViewId, so
        // fragments in other containers are hidden too.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null || fragments.size() == 0) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(containerViewId, fragment, tag);
            ft.commit();
        } else {
            Fragment item = fm.findFragmentByTag(tag);
            if (item == null) {
                FragmentTransaction ft = fm.beginTransaction();
                for (int i = 0; i < fragments.size(); i++) {
                    ft.hide(fragments.get(i));
                }
                ft.add(containerViewId, fragment, tag);
                ft.commit();
            } else {
                FragmentTransaction ft = fm.beginTransaction();
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) != fragment) {
                        ft.hide(fragments.get(i));
                    }
                }
                ft.show(fragment);
                ft.commit();
            }
        }
    }

    /**
     * cancelRequests(tag) later matches requests by the tag given here.
     */
    @Override
    public void sendRequest(ApiRequest request, String tag) {
        ((FSApplication) this.getApplication()).getNetworkClient()
                .addRequest(request.getRequest(), tag);
    }

    /**
     * Returns true when the code was handled here (connection errors or re-login). Any other code
     * returns false, is reported to analytics, and is shown as the generic warning only when
     * isWarning is set. For example, a code of 500 returns false with the report text "request
     * error, statuscode : 500".
     */
    @Override
    public boolean validateRequest(BasePresenter presenter,
                                   ApiRequest request, String tag, boolean isWarning) {
        // 网络错误相关许做处理
        int code = request.getResponse().getCode();
        boolean result = true;
        Logger.logError("Network error", "status code is " + code);
        if (code == -100) {
            showMessage(getString(R.string.error_network_connection));
        } else if (code == -101) {
            showMessage(getString(R.string.error_server_connection));
        } else if (code == 430 || code == 431) {
            retryWithLogin(presenter, request, tag);
        } else {
            result = false;
            //自定义提交服务器错误的信息
            MobclickAgent.reportError(this,"request error, statuscode : " + code);
            if (isWarning) {
                showMessage(getString(R.string.warning_unknown));
            }
        }

        return result;
    }

    @Override
    public void cancelRequests(String tag) {
        ((FSApplication) getApplication()).getNetworkClient().cancelRequests(
                tag);
    }

    public void showMessage(String message) {
        MessageDialog dialog = new MessageDialog(this,
                R.style.DefaultMessageDialogStyle);
        dialog.showMessage(message);
    }

    public void hideKeypad(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void closePage() {
        navigator.finishWithTransition(this, isVertical);
    }

    /**
     * An absent or empty session string counts as logged out; the application's push registration
     * and the guide screen use the same test.
     */
    protected boolean isLoggedOut() {
        String session = PreferenceUtils.getStringOrDefault(this,
                AppConstants.sessionKey, "");
        return TextUtils.isEmpty(session);
    }

    protected void openLoginPage() {
        navigator.openLogin(this, false);
    }

    /**
     * The dialog is created on first use and cannot be cancelled by touch or the back key, so only
     * hideProgress closes it. Calls stack: two shows need two hides before it is dismissed.
     */
    @Override
    public void showProgress() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this,
                    R.style.DefaultMessageDialogStyle);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }

        loadingCount++;
        if (loadingCount > 0 && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        loadingCount--;
        // The clamp matters: a count of -1 would make the next showProgress reach only 0 and leave
        // the dialog hidden.
        if (loadingCount < 0) {
            loadingCount = 0;
        }

        if (loadingCount == 0 && loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showUnknownWarning() {
        MessageDialog dialog = new MessageDialog(this,
                R.style.DefaultMessageDialogStyle);

        String message = getString(R.string.warning_unknown);
        dialog.showMessage(message);
    }

    /**
     * Default back handling runs first, then closePage, so the navigator applies the transition
     * chosen by isVertical.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closePage();
    }

    /**
     * The theme must provide a support action bar, because the result is used without a null
     * check. The custom layout must contain tv_Title, btn_BackButton, btn_extra and layout_extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navigator = ((FSApplication) getApplication()).getNavigator();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.layout_action_bar);
        actionBar.setTitle("test");
        View layoutView = actionBar.getCustomView();
        titleView = (TextView) layoutView.findViewById(R.id.tv_Title);
        backButton = (ImageButton) layoutView
                .findViewById(R.id.btn_BackButton);
        backButton.setOnClickListener(new BackButtonClickListener(this));
        extraButton = (ImageButton) layoutView.findViewById(R.id.btn_extra);
        extraLayout = (LinearLayout) layoutView.findViewById(R.id.layout_extra);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // 友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 友盟统计
        MobclickAgent.onResume(this);
    }

    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public String getSessionId() {
        return PreferenceUtils.getString(this, AppConstants.sessionKey);
    }

    /**
     * Returns the application rather than this activity, so the returned context stays valid after
     * the screen is destroyed.
     */
    @Override
    public Context getContext() {
        return getApplication();
    }

    @Override
    public ImageLoader getImageLoader() {
        return ((FSApplication) getApplication()).getImageLoader();
    }


    public void showKeypad(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * Null on an emulator, where the application skips location setup.
     */
    @Override
    public LocationClient getLocationClient() {
        return ((FSApplication)getApplication()).getLocationClient();
    }
}
