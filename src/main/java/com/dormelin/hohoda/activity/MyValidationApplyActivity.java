/*
 * Collects a shop validation application: owner name, contact phone, an area picked through
 * location search, a detail address and a cooking description. The picked location comes back in
 * onActivityResult and is stored in shopCity and in the shared shopModel. Submitting copies the
 * trimmed form text into that same model and hands it to ValidationApplyPresenter. The presenter
 * reports back through the ValidationApplyView methods below, with either one warning per failing
 * field or onApplySucceeded. The presenter is created in onCreate and released in onDestroy.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.presenter.ValidationApplyPresenter;
import com.dormelin.hohoda.view.ValidationApplyView;

public class MyValidationApplyActivity extends BaseActivity implements ValidationApplyView {
    @InjectView(R.id.et_name_validation)
    EditText mEditTextName;
    @InjectView(R.id.et_contact_validation)
    EditText mEditTextContact;
    @InjectView(R.id.img_down_validation)
    ImageView mImageViewDown;
    @InjectView(R.id.tv_area_validation)
    TextView mTextViewArea;
    @InjectView(R.id.et_detail_address_validation)
    EditText mEditTextAddress;
    @InjectView(R.id.et_cook_validation)
    EditText mEditTextCook;
    @InjectView(R.id.btn_apply_validation)
    Button mButtonApply;

    /**
     * Stays null until a location result arrives; applySubmit passes it on as it is.
     */
    private String shopCity;
    private String lastCityName;

    /**
     * One model per screen, reused across submit attempts. Latitude and longitude come only from
     * the location result, while the other fields are overwritten on each submit.
     */
    private ShopManagementModel shopModel;

    private ValidationApplyPresenter validationPresenter;

    public static Intent newIntent(Context context){
        return new Intent(context,MyValidationApplyActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, and data is read without a null check, so a result code
        // of 1 must always carry an AddressModel under addressInfoKey.
        if(resultCode == 1){
            AddressModel address = (AddressModel) data.getSerializableExtra(AppConstants.addressInfoKey);
            shopCity = address.getCityName();
            lastCityName = address.getCityName();
            // The area text shows address1, and applySubmit later reads this same text back as the
            // shop address.
            mTextViewArea.setText(address.getAddress1());
            shopModel.setLatitude(address.getLatitude());
            shopModel.setLongitude(address.getLongitude());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply_validation);

        titleView.setText(getString(R.string.text_apply_validation));
        ButterKnife.inject(this);
        shopModel = new ShopManagementModel();
        validationPresenter = new ValidationApplyPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        validationPresenter.release();
    }

    @OnClick(R.id.btn_apply_validation)
    void applySubmit(){
        // All five values are trimmed, so a field holding only spaces reaches the presenter as an
        // empty string.
        String name = mEditTextName.getText().toString().trim();
        String contact = mEditTextContact.getText().toString().trim();
        String area = mTextViewArea.getText().toString().trim();
        String detailAddress = mEditTextAddress.getText().toString().trim();
        String cook = mEditTextCook.getText().toString().trim();

        shopModel.setOwnerName(name);
        shopModel.setShopPhone(contact);
        shopModel.setShopCity(shopCity);
        shopModel.setAddress(area);
        shopModel.setAddressDesc(detailAddress);
        shopModel.setShopDesc(cook);
        validationPresenter.validateAndApply(shopModel);
    }

    @OnClick({R.id.img_down_validation,R.id.tv_area_validation})
    void navigateToShopAreaInput(){
        // Hides the keypad first so it does not stay open over the location search screen.
        hideKeypad(mEditTextAddress);
        navigator.openLocationSearch(this);
    }

    @Override
    public void showEmptyCityWarning() {
        showMessage(getString(R.string.warning_empty_area));
    }

    @Override
    public void onApplySucceeded() {
        //修改本地状态为审核中状态
        PreferenceUtils.putInt(this, AppConstants.accountStatusKey, 1);
        // Finishing right after opening the status screen removes the form from the back stack, so
        // Back does not return to it.
        navigator.openValidationStatus(this, false);
        this.finish();
    }

    @Override
    public void showEmptyNameWarning() {
        showMessage(getString(R.string.warning_empty_name));
    }

    @Override
    public void showEmptyPhoneWarning() {
        showMessage(getString(R.string.warning_empty_mobile_phone));
    }

    @Override
    public void showIllegalPhoneWarning() {
        showMessage(getString(R.string.warning_illegal_mobile_phone));
    }

    @Override
    public void showEmptyAreaWarning() {
        // Shows the same message as showEmptyCityWarning.
        showMessage(getString(R.string.warning_empty_area));
    }

    @Override
    public void showEmptyDetailAddressWarning() {
        showMessage(getString(R.string.warning_empty_detail_address));
    }

    @Override
    public void showEmptyCookWarning() {
        showMessage(getString(R.string.warning_empty_cook));
    }
}
