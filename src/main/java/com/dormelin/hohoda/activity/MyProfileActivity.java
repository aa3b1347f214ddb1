/*
 * Shows the avatar, nickname, gender and phone from the ProfileModel passed in the intent, and
 * sends changes through ProfilePresenter. The avatar comes from the camera or the photo album, is
 * cropped, and is then handed to the presenter for upload. onActivityResult drives that chain by
 * request code, and avatarUri is the shared file for both the camera output and the crop result.
 */
package com.dormelin.hohoda.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.ProfileModel;
import com.dormelin.hohoda.presenter.ProfilePresenter;
import com.dormelin.hohoda.view.ProfileEditView;
import com.dormelin.hohoda.view.controls.ChoiceDialog;
import com.dormelin.hohoda.view.controls.CropImage.CropHelper;

/**
 * Profile editor for avatar, nickname and gender. Save and avatar outcomes come back through the
 * ProfileEditView callbacks.
 */
public class MyProfileActivity extends BaseActivity implements
		ProfileEditView {

	private static int REQUEST_PICK_PHOTO = 1;

	private static int REQUEST_CAPTURE_PHOTO = 2;

	@InjectView(R.id.im_avatar)
	NetworkImageView mImageAvatar;

	@InjectView(R.id.tv_gender)
	TextView mTextViewGender;

	@InjectView(R.id.tv_mobile_phone)
	TextView mTextViewMobilephone;

	@InjectView(R.id.et_nickname)
	EditText mEditTextNickname;

	@InjectView(R.id.btn_save_profile)
	Button mButtonSave;

	/**
	 * Never null after bindProfile, which puts an empty ProfileModel in place when the intent has
	 * none, so onButtonSaveClick can always set the nickname on it.
	 */
	ProfileModel profile;

	private ProfilePresenter profilePresenter;

	// 存储头像的Uri
	private Uri avatarUri;

	// 剪切图片值
	private static int REQUEST_CROP_PHOTO = 3;

	public static Intent newIntent(Context context) {
		return new Intent(context, MyProfileActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_profile);
		titleView.setText(getString(R.string.text_profile));
		ButterKnife.inject(this);
		// The presenter is built before bindProfile and before any handler can run, since
		// onButtonSaveClick and onActivityResult call it without a null check.
		profilePresenter = new ProfilePresenter(this);
		profile = (ProfileModel) getIntent().getSerializableExtra(
				AppConstants.profileKey);
		// 实例化一个存储头像的Uri
		avatarUri = Uri.fromFile(getExternalCacheDir()).buildUpon()
				.appendPath("avatar.jpg").build();
		bindProfile();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		profilePresenter.release();
		profilePresenter = null;
	}

	private void bindProfile() {
		mEditTextNickname
				.setOnEditorActionListener(new ProfileNicknameEditorActionListener(
						this));
		// With no profile only the default avatar is set; the nickname, gender and phone views
		// keep their layout content.
		if (profile == null) {
			profile = new ProfileModel();
			mImageAvatar.setDefaultImageResId(R.drawable.icon_xiaotouxiang);
		} else {
			mImageAvatar.setDefaultImageResId(R.drawable.icon_xiaotouxiang);
			mImageAvatar.setErrorImageResId(R.drawable.icon_xiaotouxiang);
			mImageAvatar.setImageUrl(profile.getAvatarImageUrl(),
					getImageLoader());
			mEditTextNickname.setText(profile.getNickname());
			int gender = profile.getGender();
			// 2 shows female and 1 male, as the gender picker stores them. Any other value (0, never
			// set) shows the settings text instead.
			if (gender == 2) {
				mTextViewGender.setText(getString(R.string.text_female));
			} else if (gender == 1) {
				mTextViewGender.setText(getString(R.string.text_male));
			} else {
				mTextViewGender.setText(getString(R.string.text_settings));
			}
			mTextViewMobilephone.setText(profile.getMobilePhone());
			mTextViewMobilephone.setEnabled(false);
		}
	}

	@OnClick(R.id.rl_set_avatar)
	void onLayoutSetAvatarClick() {
		String title = getString(R.string.text_image_source);
		String btn1 = getString(R.string.text_camera);
		String btn2 = getString(R.string.text_photo_album);
		// Focus leaves the nickname field and the keypad is hidden before the dialog opens, so the
		// keyboard does not stay over it. The gender, password and save handlers take the same two
		// steps.
		mEditTextNickname.clearFocus();
		hideKeypad(mButtonSave);
		ChoiceDialog dialog = new ChoiceDialog(this,
				R.style.DefaultMessageDialogStyle, title, btn1, btn2,
				new ProfileAvatarSourceListener(this));
		dialog.show();
	}

	/*
	 * 弹出Dialog，选取男女
	 */
	@OnClick(R.id.rl_set_gender)
	void onLayoutSetGenderClick() {
		mEditTextNickname.clearFocus();
		hideKeypad(mButtonSave);
		String title = getString(R.string.text_gender);
		String btn1 = getString(R.string.text_male);
		String btn2 = getString(R.string.text_female);
		ChoiceDialog dialog = new ChoiceDialog(this,
				R.style.DefaultMessageDialogStyle, title, btn1, btn2,
				new ProfileGenderPickListener(this));
		// Unlike the avatar dialog, this one is not closed by a touch outside it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	@OnClick(R.id.rl_set_password)
	void onLayoutSetPasswordClick() {
		mEditTextNickname.clearFocus();
		hideKeypad(mButtonSave);
		navigator.openChangePassword(this);
	}

	@OnClick(R.id.btn_save_profile)
	void onButtonSaveClick() {
		mEditTextNickname.clearFocus();
		hideKeypad(mButtonSave);
		// Only the nickname is read from the screen before the whole model goes to saveProfile.
		profile.setNickname(mEditTextNickname.getText().toString());
		profilePresenter.saveProfile(profile);
	}

	/*
	 * 选取图片
	 */
	final void pickImage() {
		CropHelper.pickImage(this);
	}

	/*
	 * 调取相机拍照
	 */
	final void openCamera() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// 将返回的照片保存的头像的Uri
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
		startActivityForResult(cameraIntent, REQUEST_CAPTURE_PHOTO);
	}

	/*
	 * 对图片进行剪切
	 */
	private void cropAvatar(Uri source) {
		CropHelper cropHelper = new CropHelper(source);
		// The crop reads source and writes its output to avatarUri; for a camera photo source and
		// output are the same file.
		cropHelper.saveTo(avatarUri)
				.setCropFlag(true)
				.start(MyProfileActivity.this);
	}

	@Override
	public void showProfileSaved() {
		Toast.makeText(this, R.string.text_update_profile_succeed,
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showAvatar(String filePath) {
		// decodeFile returns null when the file cannot be decoded, which leaves the image view
		// with no bitmap.
		Bitmap bitmap = BitmapFactory.decodeFile(filePath);
		mImageAvatar.setImageBitmap(bitmap);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clearing focus on each resume keeps the nickname field from taking focus again on return
		// from the camera, crop or password screens.
		mEditTextNickname.clearFocus();
	}

	@Override
	public void showEmptyNicknameWarning() {
		showMessage(getString(R.string.warning_empty_user_name));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, capture or crop ends the chain here, so each later step runs only
		// after the step before it finished without cancelling.
		if (resultCode == Activity.RESULT_CANCELED)
			return;
		// 9162：从相册选取图片返回；6709：剪切图片返回
		if (requestCode == CropHelper.REQUEST_PICK)
			cropAvatar(data.getData());
		else if (requestCode == CropHelper.REQUEST_CROP) {
			// Both routes end here. The camera route is capture, then a crop of avatarUri, then
			// this upload; the album route first crops the picked image's Uri into avatarUri.
			// Either way the cropped file in avatarUri is uploaded with the session id.
			profilePresenter.prepareAvatarUpload(getSessionId(), avatarUri);
		} else if (requestCode == REQUEST_CAPTURE_PHOTO) {
			cropAvatar(avatarUri);
		}
	}
}
