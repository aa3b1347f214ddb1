/*
 * Changes the account password through a ChangePasswordPresenter. The confirm click trims the
 * three inputs and sends the old and new values with the session id, but only when the new value
 * matches its confirmation. The presenter reports empty fields through the warning methods. On
 * success, the stored password preference is replaced with the presenter's result and the screen
 * closes. A rejected old password is handled in validateRequest.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.ChangePasswordPresenter;
import com.dormelin.hohoda.view.ChangePasswordView;

public class MyChangePasswordActivity extends BaseActivity implements ChangePasswordView {
    @InjectView(R.id.et_current_password)
    EditText etOldPassword;

    @InjectView(R.id.et_new_password)
    EditText etNewPassword;

    @InjectView(R.id.et_confirm_password)
    EditText etConfirmNewPassword;

    private ChangePasswordPresenter mPresenter;

    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, MyChangePasswordActivity.class);
    }

    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        // 505: the current password was rejected
        if (request.getResponse().getCode() == 505) {
            // For that code, this message is shown and true is returned without calling the base
            // check. Every other response goes through the base class unchanged.
            showMessage(getString(R.string.warning_invalid_old_password));
        } else {
            return super.validateRequest(presenter, request, tag, isWarning);
        }
        return true;
    }

    @Override
    public void onPasswordChanged(String result) {
        // Overwrites the saved password with exactly the string the presenter passes back.
        PreferenceUtils.putString(this, AppConstants.passwordKey, result);
        Toast.makeText(this, R.string.text_change_password_succeed, Toast.LENGTH_SHORT)
                .show();
        navigator.finishWithTransition(this, false);
    }

    @OnClick(R.id.btn_confirm_change_password)
    void onConfirmButtonClick () {
        // All inputs are trimmed, so "abc " and "abc" count as a match, and input made only of
        // spaces reaches the presenter as an empty string.
        String old = etOldPassword.getText().toString().trim();
        String password = etNewPassword.getText().toString().trim();
        String confirm = etConfirmNewPassword.getText().toString().trim();
        // A mismatch stops the request here. An empty new password with an empty confirmation
        // passes this check and is left to the presenter.
        if (!password.equals(confirm)) {
            showMessage(getString(R.string.warning_new_password_inconsistent));
        } else {
            mPresenter.changePassword(this.getSessionId(), old, password);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_changepassword);
        ButterKnife.inject(this);
        mPresenter = new ChangePasswordPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so no result is delivered after the screen is gone.
        mPresenter.detach();
        mPresenter = null;
    }

    @Override
    public void showEmptyOldPasswordWarning() {
        showMessage(getString(R.string.warning_empty_old_password));
    }

    @Override
    public void showEmptyNewPasswordWarning() {
        showMessage(getString(R.string.warning_empty_new_password));
    }
}
