/*
 * Edits the shop introduction text passed in the intent and publishes the saved text on the
 * default EventBus instead of returning an activity result. saveShopIntroduction refuses blank
 * input and closes the screen after posting.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.common.NameValue;

import de.greenrobot.event.EventBus;

public class MyShopIntroductionActivity extends BaseActivity {

	@InjectView(R.id.et_shop_introduction)
	EditText mEditTextIntroduction;

	public static Intent newIntent(Context context) {
		return new Intent(context, MyShopIntroductionActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_shop_introduction_input);
		ButterKnife.inject(this);
		titleView.setText(getString(R.string.text_shop_introduction));
		String shopIntroduction = getIntent().getStringExtra(
				AppConstants.shopIntroductionKey);
		// A missing extra gives null here, which the text field shows as empty.
		mEditTextIntroduction.setText(shopIntroduction);
	}

	@OnClick(R.id.btn_shop_introduction)
	void saveShopIntroduction() {
		// Trimming makes whitespace-only input count as empty: "   " becomes "", so the hint
		// message is shown and the screen stays open.
		String shopIntroduction = mEditTextIntroduction.getText().toString()
				.trim();
		if (TextUtils.isEmpty(shopIntroduction)) {
			showMessage(getString(R.string.text_shop_introduction_hint));
			return;
		}
		// Subscribers receive a NameValue keyed by shopIntroductionKey, with the trimmed text as
		// its value.
		EventBus.getDefault().post(
				new NameValue(AppConstants.shopIntroductionKey,
						shopIntroduction));
		navigator.finishWithTransition(this, false);
	}

}
