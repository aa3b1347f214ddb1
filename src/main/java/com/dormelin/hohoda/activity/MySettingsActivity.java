/*
 * Routes each settings row to a navigator screen and runs logout in two steps. The button asks
 * SettingsPresenter to log out, and on success the callback clears the stored session, resets push
 * and opens the welcome screen. validateRequest narrows the base request check so that a failure
 * shows only the logout message.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.SettingsPresenter;
import com.dormelin.hohoda.view.SettingsView;

/**
 * Settings menu. It implements SettingsView so the presenter's onLogoutSucceeded callback carries
 * out the local logout steps.
 */
public class MySettingsActivity extends BaseActivity implements SettingsView {

	private SettingsPresenter presenter;

	@InjectView(R.id.ll_settings_feedback)
	LinearLayout llSettingsFeedback;

	@InjectView(R.id.ll_settings_rules)
	LinearLayout llSettingsRules;

	@InjectView(R.id.ll_settings_about)
	LinearLayout llSettingsAbout;

	public static Intent newIntent(Context context) {
		return new Intent(context, MySettingsActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_settings);
		titleView.setText(getString(R.string.text_settings));
		ButterKnife.inject(this);
		presenter = new SettingsPresenter(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.release();
	}

	@OnClick(R.id.ll_settings_feedback)
	void onFeedbackClick() {
		navigator.openFeedback(this);
	}

	@OnClick(R.id.ll_settings_rules)
	void onRulesClick() {
		navigator.openServiceRuleOnly(this);
	}

	@OnClick(R.id.ll_settings_about)
	void onAboutClick() {
		navigator.openAbout(this);
	}

	@OnClick(R.id.ll_settings_welcome)
	void onWelcomeClick() {
		navigator.openGuideSecondPage(this);
	}

	@OnClick(R.id.btn_logout)
	void onLogoutClick() {
		// Logout is only requested here. Stored session data is cleared solely in
		// onLogoutSucceeded.
		presenter.logout();
	}

	@Override
	public void onLogoutSucceeded() {
		// The session key is removed first, so the welcome screen opened last starts with no
		// stored session.
		PreferenceUtils.remove(this, AppConstants.sessionKey);
		FSApplication application = (FSApplication) getApplication();
		// resetPush is defined on FSApplication, so the cast requires the application object to be
		// an FSApplication.
		application.resetPush();
		navigator.openWelcome(this);
	}

	@Override
	public boolean validateRequest(BasePresenter presenter, ApiRequest request,
			String tag, boolean isWarning) {
		// Passes false for isWarning whatever the caller gave. A failed request is reported only
		// by the logout-failed message.
		if (!super.validateRequest(presenter, request, tag, false)) {
			showMessage(getString(R.string.text_logout_failed));
		}
		// True is returned whether or not the base check passed.
		return true;
	}
}
