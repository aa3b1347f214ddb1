/*
 * Lets the user send feedback text together with a contact value. A click on submit checks both
 * fields, then hands them to a FeedbackPresenter that is created in onCreate and released in
 * onDestroy. The presenter reports back through the FeedbackView methods, which show warnings or,
 * on success, a toast before the screen closes. Request failures reach validateRequest, which
 * shows a failure message.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.FeedbackPresenter;
import com.dormelin.hohoda.view.FeedbackView;

/**
 * 反馈意见交互.
 *
 * @Description: 反馈意见交互.
 */
public class MyFeedbackActivity extends BaseActivity implements FeedbackView {
    @InjectView(R.id.et_settings_feedback_content)
    EditText etFeedbackContent;
    @InjectView(R.id.et_settings_feedback_contact)
    EditText etFeedbackContact;

    private FeedbackPresenter presenter;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, MyFeedbackActivity.class);
    }

    /**
     * Runs the base check with isWarning false and shows the feedback failure message if it fails. The
     * result is true either way.
     */
    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        if (!super.validateRequest(presenter, request, tag, false)) {
            showMessage(getString(R.string.text_setting_feedback_failed));

        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getString(R.string.text_setting_feedback));
        setContentView(R.layout.activity_my_settings_feedback);
        // Injection must follow setContentView, because the views are looked up in the layout it
        // sets; the presenter is created after both.
        ButterKnife.inject(this);
        presenter = new FeedbackPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @OnClick(R.id.btn_settings_feedback_submit)
    void onSubmitClick() {
        // The checks run in order and stop at the first failure: empty content, then empty
        // contact, then a contact that is neither a phone number nor an email. The format test
        // uses the untrimmed text, while the submitted values are trimmed, so content made only of
        // spaces passes the empty check and is sent as an empty string.
        if (TextUtils.isEmpty(etFeedbackContent.getText())) {
            showEmptyContentWarning();
        } else if (TextUtils.isEmpty(etFeedbackContact.getText())) {
            showMessage(getString(R.string.text_setting_empty_contact));
        } else if (DateFormatHelper.isPhoneNumber(etFeedbackContact.getText().toString())
                || DateFormatHelper.isEmail(etFeedbackContact.getText().toString())) {
            presenter.submitFeedback(etFeedbackContent.getText().toString().trim(),
                    etFeedbackContact.getText().toString().trim());
        } else {
            showIllegalContactWarning();
        }
    }

    @Override
    public void showEmptyContentWarning() {
        showMessage(getString(R.string.warning_empty_feedback_content));
    }

    @Override
    public void showIllegalContactWarning() {
        showMessage(getString(R.string.warning_illegal_feedback_contact));
    }

    @Override
    public void onFeedbackSubmitted() {
        Toast.makeText(this, R.string.text_setting_feedback_succeed, Toast.LENGTH_SHORT).show();
        // Success is the only path in this class that closes the screen; warnings and failures
        // leave the entered text in place.
        navigator.finishWithTransition(this, false);
    }
}
