/*
 * Shows the account's avatar, nickname, shop-state images and a count of new comments, and turns
 * taps on its menu rows into Navigator calls on the host BaseActivity. Each onResume asks the
 * MainProfilePresenter to load the profile for the session account and the new-comment count.
 * bindProfile and setCommentCount then fill the views. PreferenceUtils keeps state across visits:
 * bindProfile writes the shop status and reads a per-account brand-new flag, and the
 * shop-management tap sets that flag and reads a per-account shop-setting flag.
 */
package com.dormelin.hohoda.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.ProfileModel;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.presenter.MainProfilePresenter;

/**
 * 我的Fragment
 */
public class MyFragment extends Fragment {
    /**
     * The host activity, cast in onAttach and set to null in onDetach. A host that is not a
     * BaseActivity fails the cast with a ClassCastException.
     */
    BaseActivity activity;

    private MainProfilePresenter presenter;

    /**
     * Null until bindProfile runs; the profile, shop and validation handlers do nothing while it
     * is null.
     */
    private ProfileModel profile;

    /**
     * Preference key for the brand-new flag, built in bindProfile. The shop tap reads it only
     * after its profile guard passes.
     */
    private String accountKey;

    @InjectView(R.id.btn_settings)
    ImageButton mButtonSettings;

    @InjectView(R.id.avatar_view)
    NetworkImageView mImageAvatar;

    @InjectView(R.id.tv_user_name_my)
    TextView mTextViewUserName;

    @InjectView(R.id.im_platform_service)
    ImageView mImageViewPlatformService;

    @InjectView(R.id.rl_shop_managment)
    RelativeLayout mRelativeLayoutShopManagment;

    @InjectView(R.id.im_brand_new)
    ImageView mImageViewBrandNew;

    @InjectView(R.id.btn_comment_count)
    Button mButtonCommentCount;

    /**
     * Requires presenter to be set, otherwise this throws.
     */
    public void refreshState() {
        presenter.loadNewCommentCount();
    }

    /**
     * For example, 3 shows the button with the text "3", while 0 or a negative count hides it with
     * GONE so that it takes no layout space.
     */
    public void setCommentCount(int commentCount) {
        if (commentCount > 0) {
            mButtonCommentCount.setText(String.valueOf(commentCount));
            mButtonCommentCount.setVisibility(View.VISIBLE);
        } else {
            mButtonCommentCount.setVisibility(View.GONE);
        }
    }

    public void setPresenter(MainProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public void bindProfile(ProfileModel profile) {
        this.profile = profile;

        // NetworkImageView shows the default image while loading and the error image if the load
        // fails. Both are set before setImageUrl so that they apply to this request.
        mImageAvatar.setDefaultImageResId(R.drawable.icon_touxiang);
        mImageAvatar.setErrorImageResId(R.drawable.icon_touxiang);
        mImageAvatar.setImageUrl(profile.getAvatarImageUrl(), activity.getImageLoader());
        mTextViewUserName.setText(profile.getNickname());

        // Shop status 2 hides the platform-service image with INVISIBLE, which keeps its space;
        // every other status, including -1, shows it.
        if (profile.getShopStatus() == 2) {
            mImageViewPlatformService.setVisibility(View.INVISIBLE);
        } else {
            mImageViewPlatformService.setVisibility(View.VISIBLE);
        }

        int accountStatus = profile.getShopStatus();
        // Every bind overwrites the stored account status with this profile's shop status.
        PreferenceUtils.putInt(activity, AppConstants.accountStatusKey, accountStatus);

        // The key is the account id's text followed by AppConstants.brandNewKey, which gives each
        // account its own flag.
        accountKey = profile.getIdAccount() + AppConstants.brandNewKey;
        boolean brandNewShown = PreferenceUtils.getBoolean(activity, accountKey);

        // The badge shows only for status 2 while the flag is still false. The first valid shop
        // tap sets the flag, so the next bind hides the badge.
        if (profile.getShopStatus() == 2 &&
            !brandNewShown) {
            mImageViewBrandNew.setVisibility(View.VISIBLE);
        } else {
            mImageViewBrandNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (BaseActivity)activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_my, container, false);

        // Until this runs, and again after onDestroyView resets them, the bound view fields are
        // null.
        ButterKnife.inject(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, setPresenter must be called again before the next onResume.
        activity = null;
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume reloads both the profile and the shop state. presenter must be set
        // before the first resume.
        String accountName = PreferenceUtils.getString(activity, AppConstants.sessionKey);
        presenter.loadProfileForSession(accountName);
        refreshState();
    }

    @OnClick(R.id.btn_settings)
    void onSettingsClick() {
        activity.getNavigator().openSettings(activity);
    }

    @OnClick(R.id.rl_profile_management)
    void onProfileManagementLayoutClick() {
        // A tap before bindProfile is ignored because there is no profile to pass.
        if (profile != null) {
            activity.getNavigator().openProfile(activity, profile);
        }
    }

    @OnClick(R.id.rl_address_management)
    void onAddressManagementLayoutClick() {
        activity.getNavigator().openAddressManagement(activity);
    }

    @OnClick(R.id.rl_shop_managment)
    void onShopManagmentLayoutClick() {
        if (profile != null) {
            // A shop that fails passValidation only gets a warning; nothing is stored or opened.
            if (!profile.passValidation()) {
                activity.showMessage(getString(R.string.warning_invalid_shop_status));
            } else {
                // The first valid tap marks the brand-new badge as seen for this account. The
                // badge view keeps its current state until the next bindProfile.
                boolean brandNewShown = PreferenceUtils.getBoolean(activity, accountKey);
                if (!brandNewShown) {
                    PreferenceUtils.putBoolean(activity, accountKey, true);
                }

                // While this per-account flag is false, the tap asks the presenter to reload the
                // profile instead of opening product management; nothing in this class sets the
                // flag.
                String shopSettingKey = profile.getIdAccount() + AppConstants.shopSettingKey;
                if (!PreferenceUtils.getBoolean(activity, shopSettingKey)) {
                    presenter.loadProfile();
                } else {
                    activity.getNavigator().openProductManagement(activity);
                }
            }
        }
    }

    @OnClick(R.id.rl_validation_management)
    void onValidationManagmentLayoutClick() {
        if (profile != null) {
            // Status -1 opens the application screen; any other status opens the status screen and
            // passes whether the shop passes validation.
            if (profile.getShopStatus() == -1) {
                activity.getNavigator().openValidationApply(activity);
            } else {
                activity.getNavigator().openValidationStatus(activity, profile.passValidation());
            }
        }
    }

    @OnClick(R.id.rl_comment_management)
    void onCommentManagementLayoutClick() {
        activity.getNavigator().openComments(activity);
    }

    @OnClick(R.id.rl_call_hotline)
    void onCallHotLineLayoutClick() {
        // Puts the hotline number into the text_call_format string to build the dialog message.
        String callHotLine = String.format(
                getString(R.string.text_call_format), "010-55501234"
        );

        AlertDialog alert = new AlertDialog.Builder(activity).create();
        alert.setMessage(callHotLine);
        // Confirm and cancel each get a listener built with this fragment. The dialog is shown
        // immediately and is not stored in a field.
        alert.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.text_confirm),
                new MyCallHotLineDialogListener(this)
        );
        alert.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.text_cancel),
                new MyDialogDismissListener(this)
        );
        alert.show();
    }
}
