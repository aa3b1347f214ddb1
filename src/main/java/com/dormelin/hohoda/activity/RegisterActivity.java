/*
 * Drives the registration screen: the button handlers trim the phone, password and verify code and
 * pass them to RegisterPresenter, and the RegisterView callbacks show what comes back. Requesting
 * a code disables the button and starts the countdown timer; resetVerifyCodeButton restores the
 * button's text and enables it again. validateRequest turns certain response codes into specific
 * warnings before it falls back to the base check. onLoginSuccess registers push with the login
 * name, opens the main screen as a new task and finishes.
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

import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.RegisterPresenter;
import com.dormelin.hohoda.view.RegisterView;

public class RegisterActivity extends BaseActivity implements RegisterView {

    @InjectView(R.id.btn_verifyCode)
    Button mButtonVerifyCode;
    @InjectView(R.id.edit_phone_register)
    EditText mEditPhone;
    @InjectView(R.id.edit_password_register)
    EditText mEditPassword;
    @InjectView(R.id.edit_verifyCode)
    EditText mEditVerifyCode;


    /**
     * Built with this activity and 120 * 1000 = 120000 and 1000. It is started in startCountdown
     * and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new RegisterCountdownTimer(this, 120 * 1000, 1000);
    // Presenter
    private RegisterPresenter presenter;

    /**
     * 显示密码错误
     */
    private void showInvalidCredential(){
        showMessage(getString(R.string.warning_invalid_credential));
    }
    private void showDuplicateMobile() {showMessage(getString(R.string.warning_duplicate_mobile_phone));}
    private void showInvalidVerifyCode() {showMessage(getString(R.string.warning_invalid_verify_code));}


    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, RegisterActivity.class);
    }

    @Override
    public void resetVerifyCodeButton() {
        mButtonVerifyCode.setText(getString(R.string.text_verify_tip));
        mButtonVerifyCode.setEnabled(true);
    }

    @Override
    public void showRegisterSuccess() {
        Toast.makeText(RegisterActivity.this, getString(R.string.text_register_succeed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Push registration uses the login name from the result before the main screen opens; finish
     * then takes this screen off the stack.
     */
    @Override
    public void onLoginSuccess(LoginResult loginResult) {
        ((FSApplication) getApplication()).registerPush(loginResult.getLoginName());
        navigator.openMainAsNewTask(this);
        finish();
    }

    /**
     * Code 507 shows the verify-code warning, 503 or 450 the duplicate-phone warning, and 505 the
     * credential warning. Each of these returns true without the base check. Any other code is
     * passed to the base check, and its result is returned.
     */
    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        boolean validResponse = true;
        int status = request.getResponse().getCode();
        if (status == 507) {
            showInvalidVerifyCode();
        } else if (status == 503 || status == 450) {
            showDuplicateMobile();
        } else if (status == 505) {
            showInvalidCredential();
        }  else {
            validResponse = super.validateRequest(presenter, request, tag, isWarning);
        }
        return validResponse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Injection follows setContentView because the views come from the inflated layout; the
        // button state set below needs them.
        ButterKnife.inject(this);
        presenter = new RegisterPresenter(this);
        titleView.setText(getResources().getText(R.string.text_register));
        mButtonVerifyCode.setEnabled(true);
        mButtonVerifyCode.setText(getString(R.string.text_verify_tip));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from ticking against a destroyed activity.
        countDownTimer.cancel();
        presenter.detach();
        presenter = null;
    }

    @OnClick(R.id.btn_registerButton)
    void onRegisterButtonClick(Button view) {
        hideKeypad(view);
        String phone = mEditPhone.getText().toString().trim();
        String password = mEditPassword.getText().toString().trim();
        String verifyCode = mEditVerifyCode.getText().toString().trim();
        presenter.register(phone, password, verifyCode);
    }

    @OnClick(R.id.btn_verifyCode)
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
     * 倒计时开始
     */
    @Override
    public void startCountdown() {
        mButtonVerifyCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void disableVerifyCodeButton() {
        // Disables the button without starting the timer. It stays off until resetVerifyCodeButton
        // enables it.
        mButtonVerifyCode.setEnabled(false);
    }


}
