/*
 * Displays a searched shop's name, owner, city, opening date, address, description, age in days,
 * star rating and counts, and lets the user start a call to its phone. onCreate inflates the
 * layout, injects the views, and then either binds the model through bindShopData or takes the
 * not-found path. onResume works with the flag that onCreate read: on the first resume only, it
 * posts a scroll task 200 ms later. The contact handler builds a confirm dialog whose two buttons
 * are handled by listener classes that receive this activity.
 */
package com.dormelin.hohoda.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shows one shop passed in as a serializable extra. Without it, a not-found message is shown and a
 * close task is posted instead of binding.
 */
public class SearchShopDetailActivity extends BaseActivity {

    @InjectView(R.id.tv_search_shop_detail_shop_name)
    TextView tvShopName;
    @InjectView(R.id.iv_search_shop_detail_avatar)
    NetworkImageView ivShopAvatar;
    @InjectView(R.id.tv_search_shop_detail_owner_name)
    TextView tvOwnerName;
    @InjectView(R.id.tv_search_shop_detail_city)
    TextView tvShopCity;
    @InjectView(R.id.tv_search_shop_detail_open_time)
    TextView tvOpenTime;
    @InjectView(R.id.tv_search_shop_detail_shop_address)
    TextView tvAddress;
    @InjectView(R.id.tv_search_shop_detail_description)
    TextView tvDescription;
    @InjectView(R.id.tv_search_shop_detail_duration)
    TextView tvDuration;
    @InjectViews({
            R.id.cb_search_shop_detail_score1,
            R.id.cb_search_shop_detail_score2,
            R.id.cb_search_shop_detail_score3,
            R.id.cb_search_shop_detail_score4,
            R.id.cb_search_shop_detail_score5
    })
    List<CheckBox> cbScoreList;
    @InjectView(R.id.tv_search_shop_detail_comment_count)
    TextView tvCommentCount;
    @InjectView(R.id.tv_search_shop_detail_like_count)
    TextView tvLikeCount;
    @InjectView(R.id.ll_search_shop_detail_verify)
    LinearLayout llVerify;
    @InjectView(R.id.sv_search_shop_detail)
    ScrollView svDetail;

    /**
     * This flag is read from the intent only when a model arrived, so it stays false on the
     * not-found path and no scroll is posted there.
     */
    private boolean shouldScrollOnResume;
    /**
     * This flag limits the scroll to the first onResume, so returning to the activity later does
     * not scroll it again.
     */
    private boolean hasResumed;

    /**
     * The model stays null when the intent carries no shop. onContactClick checks for this case.
     */
    ShopManagementModel shopModel;


    /**
     * The returned intent has no extras. The caller must add the model under
     * AppConstants.shopModelKey, or the activity shows its not-found message.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SearchShopDetailActivity.class);
    }

    /**
     * Expects shopModel, its owner and its address to be non-null, because each of them is
     * dereferenced here without a check.
     */
    private void bindShopData() {
        tvShopName.setText(shopModel.getShopName());
        // NetworkImageView shows the default image while loading or when the URL is null, and
        // shows the error image if the load fails. Both are the same icon here.
        ivShopAvatar.setDefaultImageResId(R.drawable.icon_touxiang);
        ivShopAvatar.setErrorImageResId(R.drawable.icon_touxiang);
        ivShopAvatar.setImageUrl(shopModel.getOwner().getAvatarImageUrl(), getImageLoader());
        tvOwnerName.setText(shopModel.getOwnerName());
        tvShopCity.setText(shopModel.getOwner().getDefaultCity());
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.text_shop_detail_open_time_format));
        tvOpenTime.setText(DateFormatHelper.formatDate(format, shopModel.getDateAdded()));

        // concat adds no separator, so "12 Main St" and "Unit 3" give "12 Main StUnit 3".
        tvAddress.setText(shopModel.getAddress().concat(shopModel.getAddressDesc()));
        tvDescription.setText(shopModel.getShopDesc());
        // Both timestamps are moved to local midnight below, so the difference counts calendar
        // days. For example, a shop added at 23:00 yesterday shows 1 day at 01:00 today, not 0.
        Date date = new Date();
        date.setTime(shopModel.getDateAdded());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);// 时
        calendar.set(Calendar.MINUTE, 0);// 分
        calendar.set(Calendar.SECOND, 0);// 秒
        calendar.set(Calendar.MILLISECOND, 0);

        Date now = new Date();
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTime(now);
        calendarNow.set(Calendar.HOUR_OF_DAY, 0);// 时
        calendarNow.set(Calendar.MINUTE, 0);// 分
        calendarNow.set(Calendar.SECOND, 0);// 秒
        calendarNow.set(Calendar.MILLISECOND, 0);
        now = calendarNow.getTime();
        date = calendar.getTime();
        // 1000 * 3600 * 24 is 86,400,000, which fits in an int. Midnights three days apart give
        // 259,200,000 / 86,400,000 = 3.
        long betweenDay = (now.getTime() - date.getTime()) / (1000 * 3600 * 24);
        int betweenDays = (int) betweenDay;
        tvDuration.setText(String.format(getString(R.string.text_shop_detail_duration_format), betweenDays));

        // The cast drops the fraction, so a rating of 3.7 checks boxes 0 to 2. The rating must not
        // exceed 5, the size of the list.
        int rate = (int) shopModel.getRating();
        for (int position = 0; position < rate; position++) {
            cbScoreList.get(position).setChecked(true);
        }
        // The long cast leaves only a whole number in the displayed text.
        tvCommentCount.setText(String.valueOf((long) shopModel.getCommentsCount()));
        tvLikeCount.setText(String.valueOf((long) shopModel.getLikesCount()));
    }

    /**
     * This runs instead of bindShopData, so the views keep their layout defaults.
     * SearchDetailCloseTask is given this activity.
     */
    private void showShopNotFound() {
        showMessage(getString(R.string.text_shop_not_existed));
        // The close task runs one second after the message is shown.
        new Handler().postDelayed(new SearchDetailCloseTask(this), 1000L);
    }

    @OnClick({R.id.tv_search_shop_detail_back})
    void onBackClick() {
        navigator.finishWithTransition(this, false);
    }

    @OnClick({R.id.tv_search_shop_detail_contact, R.id.iv_search_shop_detail_contact})
    void onContactClick() {
        // Nothing happens on the not-found path or when the shop has a null or empty phone number.
        if (shopModel == null || TextUtils.isEmpty(shopModel.getShopPhone())) {
            return;
        } else {
            String phone = shopModel.getShopPhone();
            // The phone number fills the placeholder in text_call_format to form the dialog
            // message.
            String callPhone = String.format(getString(R.string.text_call_format), phone);
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setMessage(callPhone);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.text_confirm),
                    new CallShopConfirmListener(this));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.text_cancel),
                    new DismissDialogListener(this));
            alertDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getString(R.string.text_shop_detail_title));
        setContentView(R.layout.activity_search_shop_detail);
        // Injection must follow setContentView so the ids exist, and it must come before
        // bindShopData, which uses the injected fields.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra(AppConstants.shopModelKey);
        if (serializable == null) {
            showShopNotFound();
        } else {
            shopModel = (ShopManagementModel) serializable;
            // The scroll flag defaults to false when the extra is absent.
            shouldScrollOnResume = getIntent().getBooleanExtra(AppConstants.shopScrollKey, false);
            bindShopData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!hasResumed) {
            hasResumed = true;
            if (shouldScrollOnResume) {
                // The Handler is created on the main thread here, so ScrollToVerifyTask runs there
                // 200 ms later with this activity.
                new Handler().postDelayed(new ScrollToVerifyTask(this), 200);
            }
        }
    }
}
