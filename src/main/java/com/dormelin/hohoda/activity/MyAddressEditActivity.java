/*
 * Creates a new delivery address or shows an existing one, and hands the entered values to an
 * AddressEditPresenter for checking and saving. onCreate chooses the mode from the launch intent.
 * With an AddressModel extra, the text fields and the area are locked and the original default
 * flag is kept. Without one, a fresh model is edited. The area comes back from a location search
 * screen through onActivityResult. The save click copies the widgets into the shared model and
 * then either asks the presenter to validate and save or simply closes. The presenter replies
 * through the warning methods or onAddressSaved.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.presenter.AddressEditPresenter;
import com.dormelin.hohoda.view.AddressEditView;

import java.io.Serializable;

// 新增、修改、查看 地址
public class MyAddressEditActivity extends BaseActivity implements AddressEditView {

    @InjectView(R.id.et_userName_new_address)
    EditText mEditTextUserName;

    @InjectView(R.id.et_mobile_new_address)
    EditText mEditTextMobile;

    @InjectView(R.id.et_detail_new_address)
    EditText mEditTextDetail;

    @InjectView(R.id.cb_add_common_address)
    CheckBox mCheckBoxAddCommon;

    @InjectView(R.id.btn_save_new_address)
    Button mBtnSave;

    @InjectView(R.id.ll_receiver_address)
    LinearLayout mRLAddress;

    @InjectView(R.id.tv_receiver_area)
    TextView mTextViewArea;

    private AddressEditPresenter mPresenter;
    /**
     * The one model being edited. The check box, the location result and the save click all write
     * into this instance, so onCreate must set it before any of them can run.
     */
    private AddressModel mAddress;
    /**
     * The default flag the address had when it was opened. It stays null unless disableEditing
     * ran, and onSaveButtonClick reads it only after its id check.
     */
    private Boolean mWasDefault;

    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, MyAddressEditActivity.class);
    }

    /**
     * Locks every field of an existing address except the check box and the save button, so the
     * default flag is the only value that can still change.
     */
    private void disableEditing(AddressModel addressModel) {
        mEditTextDetail.setEnabled(false);
        mEditTextUserName.setEnabled(false);
        mEditTextMobile.setEnabled(false);
        mRLAddress.setEnabled(false);
        mTextViewArea.setEnabled(false);
        mWasDefault = addressModel.getIsDefault();
    }

    @Override
    public void showEmptyNameWarning() {
        showMessage(getString(R.string.warning_empty_receiver_name));
    }

    @Override
    public void showEmptyPhoneWarning() {
        showMessage(getString(R.string.warning_empty_mobile_phone));
    }

    @Override
    public void showEmptyDetailAddressWarning() {
        showMessage(getString(R.string.warning_empty_detail_address));
    }

    /**
     * Result code 1 is the code on which MyAddressManagementActivity reloads its list, so a
     * successful save refreshes the screen below.
     */
    @Override
    public void onAddressSaved(AddressModel address) {
        setResult(1);
        navigator.finishWithTransition(this, false);
    }

    @Override
    public void showEmptyAreaWarning() {
        showMessage(getString(R.string.warning_empty_area));
    }

    @Override
    public void showIllegalPhoneWarning() {
        showMessage(getString(R.string.warning_illegal_mobile_phone));
    }

    /**
     * Only result code 1 is handled. The area text takes address1, while the city and coordinates
     * go straight into mAddress; the save click later copies the area text back into address1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            AddressModel serializableExtra = (AddressModel) data.getSerializableExtra(AppConstants.addressInfoKey);
            if (serializableExtra != null) {
                mTextViewArea.setText(serializableExtra.getAddress1());
                mAddress.setCityName(serializableExtra.getCityName());
                mAddress.setIdCity(serializableExtra.getCityName());
                mAddress.setLatitude(serializableExtra.getLatitude());
                mAddress.setLongitude(serializableExtra.getLongitude());
            }
        }
    }

    /**
     * Hides the keyboard first so it does not stay open over the search screen.
     */
    @OnClick({R.id.tv_receiver_area, R.id.img_down})
    void onAddressClick() {
        hideKeypad(mRLAddress);
        navigator.openLocationSearch(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address_edit);
        ButterKnife.inject(this);
        // Lets a long area text scroll within its view instead of being cut off.
        mTextViewArea.setMovementMethod(ScrollingMovementMethod.getInstance());
        mPresenter = new AddressEditPresenter(this);
        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra(AppConstants.addressInfoKey);

        if (serializableExtra != null) {
            this.mAddress = (AddressModel) serializableExtra;
            disableEditing((AddressModel) serializableExtra);
        } else {
            this.mAddress = new AddressModel();
        }

        // An id of -1 marks an address that has not been stored yet and gets the new-address
        // title; any other id gets the edit title.
        if (this.mAddress.getId() == -1) {
            titleView.setText(getString(R.string.text_new_address_title));
        } else {
            titleView.setText(getString(R.string.text_edit_address_title));
        }

        // The widgets are filled only after mAddress is set. If setChecked changes the box here,
        // it fires onDefaultStatusChanged, which writes the same value back into mAddress.
        this.mEditTextUserName.setText(this.mAddress.getName());
        this.mEditTextMobile.setText(this.mAddress.getPhone());
        this.mEditTextDetail.setText(this.mAddress.getAddress2());
        this.mTextViewArea.setText(this.mAddress.getAddress1());
        this.mCheckBoxAddCommon.setChecked(this.mAddress.getIsDefault());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so it stops reporting to this screen after destruction.
        mPresenter.detach();
        mPresenter = null;
    }

    @OnClick(R.id.btn_save_new_address)
    void onSaveButtonClick() {
        // Every widget is copied back before the check, so the saved model matches the screen even
        // for fields that no listener tracks.
        mAddress.setName(mEditTextUserName.getText().toString());
        mAddress.setAddress1(mTextViewArea.getText().toString());
        mAddress.setAddress2(mEditTextDetail.getText().toString());
        mAddress.setIsDefault(this.mCheckBoxAddCommon.isChecked());
        mAddress.setPhone(mEditTextMobile.getText().toString());

        // An existing address whose default flag is unchanged needs no save
        if (mAddress.getId() == -1 || mAddress.getIsDefault() != mWasDefault) {
            // A new address always goes to validation. For an existing one, for example opened
            // with the default flag false and now checked, the flags differ and it is saved too.
            mPresenter.validateAndSave(mAddress);
        } else {
            // An existing address with an unchanged flag closes without setting a result, so the
            // list below is not reloaded.
            navigator.finishWithTransition(this, false);
        }
    }

    /**
     * Keeps mAddress in step with the box as it changes; the save click copies the same state
     * again.
     */
    @OnCheckedChanged(R.id.cb_add_common_address)
    void onDefaultStatusChanged(CheckBox ch) {
        mAddress.setIsDefault(ch.isChecked());
    }

}
