/*
 * Shows how far a shop's platform validation has got, in one of two states chosen by
 * updateValidationState. onCreate takes the state from the validateKey boolean extra, defaulting
 * to false (in review) when the extra is absent. In the completed state the shop management button
 * opens that screen for a result. A result code of 2 from it switches the page back to the
 * in-review state.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.view.ValidationStatusView;

public class MyValidationStatusActivity extends BaseActivity implements ValidationStatusView {
    @InjectView(R.id.iv_id_pass_validation)
    ImageView mImageViewIdPass;
    @InjectView(R.id.iv_id_unpass_validation)
    ImageView mImageViewIdUnpass;
    @InjectView(R.id.iv_kitchen_pass_validation)
    ImageView mImageViewKitchenPass;
    @InjectView(R.id.iv_kitchen_unpass_validation)
    ImageView mImageViewKitchenUnpass;
    @InjectView(R.id.iv_cooking_pass_validation)
    ImageView mImageViewCookingPass;
    @InjectView(R.id.iv_cooking_unpass_validation)
    ImageView mImageViewCookingUnpass;
    @InjectView(R.id.iv_shicai_pass_validation)
    ImageView mImageViewShicaiPass;
    @InjectView(R.id.iv_shicai_unpass_validation)
    ImageView mImageViewShicaiUnpass;
    @InjectView(R.id.btn_my_shop_validation_shop_management)
    Button btnShopManagement;

    public static Intent newIntent(Context context){
        return new Intent(context,MyValidationStatusActivity.class);
    }

    /**
     * true shows the four pass icons and enables the button with the shop management label. false
     * hides them and disables the button with the in-validation label. The unpass icons are never
     * changed here and keep the visibility the layout gives them.
     */
    private void updateValidationState(boolean isCompleted){
        if(isCompleted){
            mImageViewIdPass.setVisibility(View.VISIBLE);
            mImageViewKitchenPass.setVisibility(View.VISIBLE);
            mImageViewCookingPass.setVisibility(View.VISIBLE);
            mImageViewShicaiPass.setVisibility(View.VISIBLE);
            btnShopManagement.setEnabled(true);
            btnShopManagement.setText(getString(R.string.text_shop_management));
        }
        else{
            // INVISIBLE rather than GONE keeps each icon's space, so the layout does not shift
            // between states.
            mImageViewIdPass.setVisibility(View.INVISIBLE);
            mImageViewKitchenPass.setVisibility(View.INVISIBLE);
            mImageViewCookingPass.setVisibility(View.INVISIBLE);
            mImageViewShicaiPass.setVisibility(View.INVISIBLE);
            btnShopManagement.setEnabled(false);
            btnShopManagement.setText(getString(R.string.text_in_validation));
        }
    }

    @OnClick(R.id.btn_my_shop_validation_shop_management)
    void navigateToShopManagement(){
        // Request code 1 is passed, though onActivityResult looks only at the result code.
        navigator.openShopManagementForResult(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        {
            // Result code 2 from the shop management screen puts the page back into the in-review
            // state.
            if(resultCode == 2){
                updateValidationState(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_validation_status);

        titleView.setText(R.string.text_platform_validation);
        // Injection must come before updateValidationState, which touches the bound views.
        ButterKnife.inject(this);
        boolean status = getIntent().getBooleanExtra(AppConstants.validateKey, false);
        updateValidationState(status);
    }
}
