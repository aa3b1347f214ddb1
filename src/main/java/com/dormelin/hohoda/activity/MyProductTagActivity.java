/*
 * Lets the user pick product tags with five check boxes and hands the chosen list back to the
 * caller. onCreate takes the current list from the intent, binds the views, then checks each box
 * whose text matches a listed tag. Each checked-change event adds or removes that box's text in
 * the same list, and the save button returns the list as the activity result.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;

import java.util.ArrayList;

public class MyProductTagActivity extends BaseActivity {

	@InjectView(R.id.cb_product_tag_sushi)
	CheckBox cbSuShi;

	@InjectView(R.id.cb_product_tag_ditang)
	CheckBox cbDitang;

	@InjectView(R.id.cb_product_tag_dizhifang)
	CheckBox cbDizhifang;

	@InjectView(R.id.cb_product_tag_south)
	CheckBox cbSouth;

	@InjectView(R.id.cb_product_tag_north)
	CheckBox cbNorth;

	/**
	 * Comes from the launching intent and is edited in place; restoreCheckedTags iterates it
	 * without a null check, so the intent must carry an ArrayList<String> under productTagKey.
	 */
	private ArrayList<String> selectedTags;

	public static Intent newIntent(Context context) {
		return new Intent(context, MyProductTagActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_product_tag);
		titleView.setText(getString(R.string.text_product_tag));
		// Injection must follow setContentView so the views exist, and must precede
		// restoreCheckedTags, which reads the check box fields.
		ButterKnife.inject(this);
		selectedTags = (ArrayList<String>) getIntent().getSerializableExtra(
				AppConstants.productTagKey);
		restoreCheckedTags();
	}

	private void restoreCheckedTags() {
		for (int i = 0; i < selectedTags.size(); i++) {
			String tag = selectedTags.get(i);
			// Matching ignores case, and continue stops at the first matching box.
			// setChecked(true) fires the listener bound at injection, and onTagChanged's contains
			// check keeps identical text from being added a second time.
			if (cbSuShi.getText().toString().equalsIgnoreCase(tag)) {
				cbSuShi.setChecked(true);
				continue;
			}
			if (cbDitang.getText().toString().equalsIgnoreCase(tag)) {
				cbDitang.setChecked(true);
				continue;
			}
			if (cbDizhifang.getText().toString().equalsIgnoreCase(tag)) {
				cbDizhifang.setChecked(true);
				continue;
			}
			if (cbSouth.getText().toString().equalsIgnoreCase(tag)) {
				cbSouth.setChecked(true);
				continue;
			}
			if (cbNorth.getText().toString().equalsIgnoreCase(tag)) {
				cbNorth.setChecked(true);
				continue;
			}
		}
	}

	@OnCheckedChanged({ R.id.cb_product_tag_sushi,
			R.id.cb_product_tag_ditang, R.id.cb_product_tag_dizhifang,
			R.id.cb_product_tag_south, R.id.cb_product_tag_north })
	void onTagChanged(CheckBox checkBox) {
		String tag = checkBox.getText().toString();
		// Example: unchecking a box with text A removes A from the list, and checking it again
		// appends A at the end, so list order follows the order of clicks.
		if (checkBox.isChecked() && !selectedTags.contains(tag)) {
			selectedTags.add(tag);
		} else if (!checkBox.isChecked()) {
			selectedTags.remove(tag);
		}
	}

	@OnClick(R.id.btn_product_tag_save)
	void onTagSave() {
		Intent data = new Intent();
		data.putExtra(AppConstants.productTagKey, selectedTags);
		// Result code 1 is the value of Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller
		// must test for 1 to read the list.
		setResult(1, data);
		navigator.finishWithTransition(this, false);
	}
}
