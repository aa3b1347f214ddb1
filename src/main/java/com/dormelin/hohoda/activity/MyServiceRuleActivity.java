/*
 * Shows one of two pages in a single web view: the built-in rules page from the app assets, or a
 * page whose URL and title come from the intent. configureWebView sets up the view and picks the
 * mode from showClauseKey, which falls back to the built-in page when the extra is absent.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;

public class MyServiceRuleActivity extends BaseActivity {

	private boolean showBuiltInRules;

	@InjectView(R.id.wv_my_settings_service)
	WebView wvService;

	public static Intent newIntent(Context context) {
		return new Intent(context, MyServiceRuleActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_settings_service);
		ButterKnife.inject(this);
		configureWebView();
	}

	private void configureWebView() {
		WebSettings webSettings = wvService.getSettings();
		// Overview mode with a wide viewport scales the page to fit the screen width, and
		// JavaScript and DOM storage are enabled for the pages loaded here.
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		wvService.setWebViewClient(new ServiceRuleWebViewClient(this));
		wvService.setBackgroundColor(Color.TRANSPARENT);
		showBuiltInRules = getIntent().getBooleanExtra(
				AppConstants.showClauseKey, true);
		if (showBuiltInRules) {
			titleView.setText(getString(R.string.text_setting_rules));
			wvService.loadUrl("file:///android_asset/readme.html");
		} else {
			String url = getIntent().getStringExtra(AppConstants.urlKey);
			String title = getIntent().getStringExtra(AppConstants.titleKey);
			titleView.setText(title);
			// The cast needs the web view's parent to be a LinearLayout. Margins are zeroed only
			// for an intent URL, so the built-in page keeps the layout's margins.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wvService.getLayoutParams();
			params.setMargins(0, 0, 0, 0);
			wvService.setLayoutParams(params);
			wvService.loadUrl(url);
		}
	}
}
