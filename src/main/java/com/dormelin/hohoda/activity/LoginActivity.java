/*
 * Login screen that reads the phone number and password and hands them to a LoginPresenter, which
 * reports back through the LoginView callbacks. Validation warnings and rejected credentials are
 * shown as messages. On success the app registers for push under the login name and replaces the
 * task with the main screen. The presenter lives from onCreate until onDestroy, where it is
 * detached and the reference dropped.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.LoginPresenter;
import com.dormelin.hohoda.view.LoginView;

public class LoginActivity extends BaseActivity implements LoginView {

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * These are filled by ButterKnife.inject in onCreate and stay null until then.
     */
    @InjectView(R.id.edit_mobile_phone) EditText mEditTextMobilePhone;
    @InjectView(R.id.edit_password) EditText mEditTextPassword;
    @InjectView(R.id.layout_forget) RelativeLayout mResetPasswordLayout;

    private LoginPresenter loginPresenter;

    @OnClick(R.id.layout_forget) void onResetPasswordClick() {
        navigator.openResetPassword(this);
    }

    @Override public void showIllegalPhoneWarning() {
        showMessage(getString(R.string.warning_illegal_mobile_phone));
    }

    @Override public void showEmptyPhoneWarning() {
        showMessage(getString(R.string.warning_empty_mobile_phone));
    }

    @Override public void showEmptyPasswordWarning() {
        showMessage(getString(R.string.warning_empty_password));
    }

    @OnClick(R.id.btn_RegisterLeft) void onRegisterButtonClick() {
        navigator.openRegister(this);
    }

    @OnClick(R.id.btn_LoginRight) void onLoginButtonClick(Button button) {
        hideKeypad(button);
        // Both values are trimmed, so input made only of spaces reaches the presenter as an empty
        // string.
        String mobilePhone = this.mEditTextMobilePhone.getText().toString().trim();
        String password = this.mEditTextPassword.getText().toString().trim();
        this.loginPresenter.login(mobilePhone, password);
    }

    @Override public void onLoginSuccess(LoginResult loginResult) {
        ((FSApplication) getApplication()).registerPush(loginResult.getLoginName());
        navigator.openMainAsNewTask(this);
        // finish removes the login screen, so pressing back from the new main task does not return
        // here.
        finish();
    }

    /**
     * Codes 404 and 505 return true after warning the user. Every other code goes to the base
     * check with the last flag always true, whatever isWarning was passed.
     */
    @Override public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        // 404 and 505 are reported to the user as rejected credentials
        switch (request.getResponse().getCode()) {
            case 404:
            case 505:
                showInvalidCredentialWarning();
                return true;
            default:
                return super.validateRequest(presenter, request, tag, true);
        }
    }

    private void showInvalidCredentialWarning() {
        showMessage(getString(R.string.warning_invalid_credential));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before inject, because inject looks the view ids up in it.
        setContentView(R.layout.activity_login);
        titleView.setText(getResources().getText(R.string.text_login));

        ButterKnife.inject(this);
        // isVertical is false when the caller sent no such extra.
        isVertical = getIntent().getBooleanExtra(AppConstants.verticalKey, false);
        loginPresenter = new LoginPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base teardown, and its reference is cleared so the
        // activity no longer holds it.
        loginPresenter.detach();
        loginPresenter = null;
    }
}
