/*
 * Drives the forgot-password screen: the handlers trim the phone, new password and verify code and
 * pass them to ResetPasswordPresenter, whose ResetPasswordView callbacks show warnings or the
 * outcome. Requesting a code disables the button and starts the countdown timer until
 * resetVerifyCodeButton enables it again. A successful reset shows a toast and finishes the screen
 * through the navigator. Only response code 507 gets special handling, and onLoginSuccess does
 * nothing.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.ResetPasswordPresenter;
import com.dormelin.hohoda.view.ResetPasswordView;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView {

    @InjectView(R.id.btn_verifyCode_forget)
    Button mButtonVerifyCode;
    @InjectView(R.id.edit_phone_forget)
    EditText mEditPhone;
    @InjectView(R.id.edit_password_forget)
    EditText mEditPassword;
    @InjectView(R.id.edit_verifyCode_forget)
    EditText mEditVerifyCode;


    /**
     * Built with this activity and 120 * 1000 = 120000 and 1000. It is started in startCountdown
     * and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new ResetCountdownTimer(this, 120 * 1000, 1000);
    // Presenter
    private ResetPasswordPresenter presenter;

    /**
     * 显示验证码错误
     */
    private void showInvalidVerifyCode() {showMessage(getString(R.string.warning_invalid_verify_code));}

    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, ResetPasswordActivity.class);
    }

    @Override
    public void resetVerifyCodeButton() {
        mButtonVerifyCode.setText(getString(R.string.text_verify_tip));
        mButtonVerifyCode.setEnabled(true);
    }


    @Override
    public void showResetSuccess() {
        // The toast is shown before finishing so it stays visible after the screen closes.
        Toast.makeText(ResetPasswordActivity.this, R.string.text_reset_succeed, Toast.LENGTH_SHORT).show();
        navigator.finishWithTransition(this, false);
    }

    /**
     * Left empty, so a login result has no effect on this screen.
     */
    @Override
    public void onLoginSuccess(LoginResult loginResult) {

    }

    /**
     * Code 507 shows the verify-code warning and returns true without the base check; every other
     * code returns the base check's result.
     */
    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        boolean validResponse = true;
        int status = request.getResponse().getCode();
        if (status == 507) {
            showInvalidVerifyCode();
        } else {
            validResponse = super.validateRequest(presenter, request, tag, isWarning);
        }
        return validResponse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword);
        titleView.setText(getString(R.string.text_forget_password));
        // Injection follows setContentView because the injector needs the inflated views.
        ButterKnife.inject(this);
        presenter = new ResetPasswordPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from ticking after the activity is destroyed.
        countDownTimer.cancel();
        presenter.detach();
        presenter = null;
    }

    @OnClick(R.id.btn_reset_forget)
    void onResetButtonClick(Button view) {
        hideKeypad(view);
        String phone = mEditPhone.getText().toString().trim();
        String password = mEditPassword.getText().toString().trim();
        String verifyCode = mEditVerifyCode.getText().toString().trim();
        presenter.resetPassword(phone, password, verifyCode);
    }

    @OnClick(R.id.btn_verifyCode_forget)
    void onVerifyCodeButtonClick(Button view) {
        hideKeypad(view);
        String phone = mEditPhone.getText().toString().trim();
        presenter.sendVerifyCode(phone);
    }

    /**
     * 帐户格式错误
     */
    @Override
    public void showIllegalPhoneWarning() {
        showMessage(getString(R.string.warning_illegal_mobile_phone));
    }

    /**
     * 手机号为空
     */
    @Override
    public void showEmptyPhoneWarning() {
        showMessage(getString(R.string.warning_empty_mobile_phone));
    }

    @Override
    public void showEmptyPasswordWarning() {
        showMessage(getString(R.string.warning_empty_password));
    }

    /**
     * 验证码为空
     */
    @Override
    public void showEmptyVerifyCodeWarning() {
        showMessage(getString(R.string.warning_empty_verify_code));
    }

    /**
     * The button is disabled before the timer starts, so repeated taps cannot request more codes.
     */
    @Override
    public void startCountdown() {
        mButtonVerifyCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void disableVerifyCodeButton() {
        // Disables the button without a countdown. It stays off until resetVerifyCodeButton enables
        // it.
        mButtonVerifyCode.setEnabled(false);
    }

}
