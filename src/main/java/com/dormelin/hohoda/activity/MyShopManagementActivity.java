/*
 * Shows the shop-settings form for the current session's shop, lets the owner edit it, and sends
 * it back through ShopManagementPresenter. onCreate binds the views and asks the presenter to load
 * the shop. showShopDetail then keeps the shop in shopModel, snapshots the fields that need
 * re-verification and fills the widgets. Edits arrive in two ways: the location picker returns
 * through onActivityResult, and the name, phone and introduction screens return NameValue events
 * through EventBus. saveShopSetting validates the form, copies every widget into shopModel as bit
 * flags, a per-day hex value and a staple-food list, and either saves directly or first asks for
 * confirmation when isShopInfoChanged reports a change.
 */
package com.dormelin.hohoda.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.common.NameValue;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.ShopDeliveryModel;
import com.dormelin.hohoda.datalayer.model.ShopExtensionModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.model.StapleFoodModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.ShopManagementPresenter;
import com.dormelin.hohoda.view.ShopInfoView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The overridden ShopInfoView methods are where the presenter's loaded shop and save outcomes
 * reach this screen.
 */
public class MyShopManagementActivity extends BaseActivity implements ShopInfoView {
    /**
     * The intent carries no extras, because the shop itself is fetched by loadShop in onCreate.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MyShopManagementActivity.class);
    }

    @InjectView(R.id.tv_name_shop_setting)
    TextView mTextViewShopName;

    @InjectView(R.id.tv_area_shop)
    TextView mTextViewAreaShop;

    @InjectView(R.id.img_down)
    ImageView mImageViewDown;

    @InjectView(R.id.et_address_shop)
    EditText mEditTextAddress;

    @InjectView(R.id.tv_introduction_shop)
    TextView mTextViewIntroduction;

    @InjectView(R.id.tv_customer_phone_shop)
    TextView mTextViewCustomerPhone;

    @InjectView(R.id.btn_save_shop)
    Button mBtnSave;

    @InjectView(R.id.cb_shop_self)
    CheckBox mCheckBoxSelf;

    @InjectView(R.id.cb_shop_delivery)
    CheckBox mCheckBoxDelivery;

    @InjectView(R.id.ll_shop_delivery_distance)
    LinearLayout mLayoutDeliveryDistance;

    @InjectView(R.id.ll_shop_delivery_fee)
    LinearLayout mLayoutDeliveryFee;

    @InjectView(R.id.et_delivery_nearby)
    EditText mEditTextDeliveryNearby;

    @InjectView(R.id.et_delivery_fee)
    EditText mEditTextDeliveryFee;

    //是否开店时间
    @InjectView(R.id.cb_shop_noon)
    CheckBox mCheckBoxNoon;

    @InjectView(R.id.cb_shop_evening)
    CheckBox mCheckBoxEvening;

    //是否营业日
    @InjectView(R.id.cb_shop_monday)
    CheckBox mCheckBoxMonday;

    @InjectView(R.id.cb_shop_tuesday)
    CheckBox mCheckBoxTuesday;

    @InjectView(R.id.cb_shop_wednesday)
    CheckBox mCheckBoxWednesday;

    @InjectView(R.id.cb_shop_thursday)
    CheckBox mCheckBoxThursday;

    @InjectView(R.id.cb_shop_friday)
    CheckBox mCheckBoxFriday;

    @InjectView(R.id.cb_shop_saturday)
    CheckBox mCheckBoxSaturday;

    @InjectView(R.id.cb_shop_sunday)
    CheckBox mCheckBoxSunday;

    @InjectView(R.id.cb_closed_shop)
    CheckBox mCheckBoxClosed;

    //是否米饭
    @InjectView(R.id.et_rice_price)
    EditText mEditTextRicePrice;

    @InjectView(R.id.cb_rice_shop)
    CheckBox mCheckBoxRiceShop;

    //是否馒头
    @InjectView(R.id.et_steamed_bread_price)
    EditText mEditTextSteamedBreadPrice;

    @InjectView(R.id.cb_steamed_bread_shop)
    CheckBox mCheckBoxSteamedBreadShop;

    @InjectView(R.id.tv_delivery_distance)
    TextView mDeliveryDistance;
    @InjectView(R.id.tv_delivery_zhoubian)
    TextView mDeliveryZhoubian;
    @InjectView(R.id.tv_delivery_gongli)
    TextView mDeliveryGongli;
    @InjectView(R.id.tv_delivery_fee)
    TextView mDeliveryFee;
    @InjectView(R.id.tv_delivery_renmin)
    TextView mDeliveryRenmin;
    @InjectView(R.id.tv_delivery_shezhi)
    TextView mDeliveryShezhi;
    /**
     * Created in onCreate and set to null in onDestroy, after it has been released.
     */
    ShopManagementPresenter presenter;
    /**
     * Stays null until showShopDetail runs. saveShopSetting ignores clicks while it is null, and
     * onActivityResult writes coordinates straight into it.
     */
    ShopManagementModel shopModel;

    /**
     * The saved* values are the snapshot taken when the shop loads, and isShopInfoChanged compares
     * against them. shopCity is the working city: it starts equal to savedShopCity and is replaced
     * when a location is picked.
     */
    private String savedShopCity;
    private String shopCity;
    private String savedAddress;
    private String selectedAddress;
    private String savedAddressDesc;
    private String savedShopPhone;
    private String savedShopDesc;

    /**
     * Bits of the open-time value. baseTimeFlag is set on every save, while noonFlag and
     * eveningFlag follow their boxes.
     */
    private static int baseTimeFlag = 1;
    private static int noonFlag = 2;
    private static int eveningFlag = 4;

    /**
     * Bits of the delivery type. Both can be set at once.
     */
    private static int selfDeliveryFlag = 2;
    private static int deliveryFlag = 1;

    @OnClick(R.id.tv_name_shop_setting)
    void navigateToShopNameInput() {
        // The current text is passed along so the input screen starts from it. The edited value
        // comes back as a NameValue event handled in onEventMainThread.
        navigator.openShopNameInput(this, mTextViewShopName.getText().toString());
    }


    @OnClick({R.id.tv_area_shop, R.id.img_down})
    void navigateToShopAreaInput() {
        // The keyboard for the address box is hidden before leaving the screen.
        hideKeypad(mEditTextAddress);
        // The chosen location comes back through onActivityResult.
        navigator.openLocationSearch(this);
    }

    @OnCheckedChanged(R.id.cb_shop_delivery)
    void onDeliveryChanged(CheckBox view) {
        mLayoutDeliveryDistance.setEnabled(view.isChecked());
        mLayoutDeliveryFee.setEnabled(view.isChecked());
        mDeliveryDistance.setEnabled(view.isChecked());
        mDeliveryZhoubian.setEnabled(view.isChecked());
        mDeliveryGongli.setEnabled(view.isChecked());
        mDeliveryFee.setEnabled(view.isChecked());
        mDeliveryRenmin.setEnabled(view.isChecked());
        mDeliveryShezhi.setEnabled(view.isChecked());
        mEditTextDeliveryFee.setEnabled(view.isChecked());
        mEditTextDeliveryNearby.setEnabled(view.isChecked());
    }

    @OnClick(R.id.tv_introduction_shop)
    void navigateToShopIntroductionInput() {
        navigator.openShopIntroduction(this, mTextViewIntroduction.getText().toString());
    }

    @OnClick(R.id.tv_customer_phone_shop)
    void navigateToShopCustomerPhone() {
        navigator.openShopPhoneInput(this, mTextViewCustomerPhone.getText().toString());
    }

    @OnCheckedChanged({R.id.cb_steamed_bread_shop, R.id.cb_rice_shop})
    void onStapleFoodStatusChanged(CheckBox checkBox) {
        // The comparison is by reference against the bound fields. A box that matches neither
        // field changes nothing.
        if (checkBox == mCheckBoxRiceShop) {
            mEditTextRicePrice.setEnabled(mCheckBoxRiceShop.isChecked());
        } else if (checkBox == mCheckBoxSteamedBreadShop) {
            mEditTextSteamedBreadPrice.setEnabled(mCheckBoxSteamedBreadShop.isChecked());
        }
    }

    @OnClick(R.id.btn_save_shop)
    void saveShopSetting() {
        // A null shopModel means the load has not finished, and the click is ignored without any
        // message.
        if (shopModel != null) {
            // Validation runs before any setter is called, so a rejected form leaves shopModel
            // exactly as it was.
            if (validateInput()) {
                shopModel.setShopName(mTextViewShopName.getText().toString().trim());
                shopModel.setShopCity(shopCity);
                // The address is taken from the area text that the location picker fills. The
                // detailed address is taken from the editable box.
                shopModel.setAddress(mTextViewAreaShop.getText().toString().trim());
                shopModel.setAddressDesc(mEditTextAddress.getText().toString().trim());
                shopModel.setShopDesc(mTextViewIntroduction.getText().toString().trim());
                shopModel.setShopPhone(mTextViewCustomerPhone.getText().toString().trim());
                // The delivery type is built from the two boxes. With both checked, type = 0 | 2 |
                // 1 = 3. With only delivery checked, type = 1.
                int type = 0;
                // The extension and its delivery part are created when the loaded shop lacked
                // them, so the getter chains below never reach a null.
                if (shopModel.getShopExtension() == null) {
                    shopModel.setShopExtension(new ShopExtensionModel());
                }

                if (shopModel.getShopExtension().getDelivery() == null) {
                    shopModel.getShopExtension().setDelivery(new ShopDeliveryModel());
                }

                if (mCheckBoxSelf.isChecked()) {
                    type = type | selfDeliveryFlag;
                }

                if (mCheckBoxDelivery.isChecked()) {
                    type = type | deliveryFlag;
                }

                shopModel.getShopExtension().getDelivery().setDeliveryType(type);
                // With delivery unchecked, the distance is stored as 0 and the price keeps
                // whatever value the model already had. With it checked, both values are parsed,
                // after validateInput has already rejected an empty or zero distance and an
                // unparsable fee.
                if (!mCheckBoxDelivery.isChecked()) {

                    shopModel.getShopExtension().getDelivery().setDistance(0);
                } else {
                    long distance = Long.valueOf(mEditTextDeliveryNearby.getText().toString().trim());
                    shopModel.getShopExtension().getDelivery().setDistance(distance);

                    float price = Float.valueOf(mEditTextDeliveryFee.getText().toString().trim());
                    shopModel.getShopExtension().getDelivery().setPrice(price);
                }

                // A checked closed box stores status 0. Reopening a shop whose status was 0 stores
                // 2, and any other non-zero status, such as 1, is kept unchanged.
                if (mCheckBoxClosed.isChecked()) {
                    shopModel.setStatus(0);
                } else {
                    if (shopModel.getStatus() == 0) {
                        shopModel.setStatus(2);
                    }
                }


                // The open time always starts at 1. Noon checked alone gives 1 | 2 = 3, and noon
                // plus evening gives 1 | 2 | 4 = 7.
                int openTime = baseTimeFlag;

                if (mCheckBoxNoon.isChecked()) {
                    openTime = openTime | noonFlag;
                }

                if (mCheckBoxEvening.isChecked()) {
                    openTime = openTime | eveningFlag;
                }

                shopModel.getShopExtension().getDelivery().setDeliveryTime(openTime);

                // One hex digit per day, Monday first; a set digit marks an open day, as the
                // buyers' screens read it. Every day starts closed and each checked day sets its
                // digit. With Monday and Friday checked: 0x1000000 | 0x0000100 = 0x1000100.
                long businessDay = 0;
                if (mCheckBoxMonday.isChecked()) {
                    businessDay = businessDay | 0x1000000;
                }

                if (mCheckBoxTuesday.isChecked()) {
                    businessDay = businessDay | 0x0100000;
                }

                if (mCheckBoxWednesday.isChecked()) {
                    businessDay = businessDay | 0x0010000;
                }

                if (mCheckBoxThursday.isChecked()) {
                    businessDay = businessDay | 0x0001000;
                }

                if (mCheckBoxFriday.isChecked()) {
                    businessDay = businessDay | 0x0000100;
                }

                if (mCheckBoxSaturday.isChecked()) {
                    businessDay = businessDay | 0x0000010;
                }

                if (mCheckBoxSunday.isChecked()) {
                    businessDay = businessDay | 0x0000001;
                }

                shopModel.getShopExtension().setBusinessDay(businessDay);


                // The list is rebuilt on every save, so a staple food whose box is unchecked is
                // dropped from the shop. The product names are the same strings that
                // fillStapleFoods matches when loading.
                List<StapleFoodModel> foodModelList = new ArrayList<StapleFoodModel>();

                if (mCheckBoxRiceShop.isChecked()) {
                    StapleFoodModel model = new StapleFoodModel();

                    float price = Float.valueOf(mEditTextRicePrice.getText().toString().trim());
                    model.setPrice(price);
                    model.setProductName("米饭");

                    foodModelList.add(model);
                }

                if (mCheckBoxSteamedBreadShop.isChecked()) {
                    StapleFoodModel model = new StapleFoodModel();

                    float price = Float.valueOf(mEditTextSteamedBreadPrice.getText().toString().trim());
                    model.setPrice(price);
                    model.setProductName("馒头");
                    foodModelList.add(model);
                }

                shopModel.getShopExtension().setStapleFoods(foodModelList);

                // At this point shopModel already holds the new form values, so this compares them
                // with the snapshot from load. A change shows a confirmation dialog whose buttons
                // decide what happens next. No change saves straight away.
                if (isShopInfoChanged()) {
                    AlertDialog dialog = new AlertDialog.Builder(MyShopManagementActivity.this)
                            .setTitle(R.string.text_confirm).setMessage(R.string.text_shop_re_verify_confirm)
                            .setNegativeButton(R.string.text_cancel, new MyShopManagementDialogCancel(MyShopManagementActivity.this))
                            .setPositiveButton(R.string.text_confirm, new MyShopManagementDialogConfirm(MyShopManagementActivity.this)).create();
                    // Touching outside the dialog does not dismiss it, so the user has to pick one
                    // of its buttons.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else {
                    presenter.saveShop(getSessionId(), shopModel);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before inject, and inject has to run before loadShop, because
        // showShopDetail writes to the bound widgets. Registering with EventBus here lets the
        // input screens opened from this one post NameValue results back.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_management);

        ButterKnife.inject(this);
        titleView.setText(getString(R.string.text_shop_setting));
        presenter = new ShopManagementPresenter(this);
        EventBus.getDefault().register(this);
        presenter.loadShop(getSessionId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_FIRST_USER is handled, and any other result leaves the form unchanged. The
        // coordinates go into shopModel directly, while the city and address text are picked up
        // only on the next save.
        if (resultCode == Activity.RESULT_FIRST_USER) {
            AddressModel model = (AddressModel) (data.getSerializableExtra(AppConstants.addressInfoKey));
            shopCity = model.getCityName();
            selectedAddress = model.getCityName();
            mTextViewAreaShop.setText(model.getAddress1());
            shopModel.setLatitude(model.getLatitude());
            shopModel.setLongitude(model.getLongitude());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops NameValue events from reaching a destroyed activity. The presenter
        // is released before its reference is dropped.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.release();
        presenter = null;
    }

    /**
     * With EventBus's onEventMainThread convention, this runs on the main thread, so widgets can
     * be updated directly. Names are matched ignoring case, and events with any other name are
     * ignored.
     */
    public void onEventMainThread(NameValue value) {
        String name = value.getName();
        if (name.equalsIgnoreCase(AppConstants.shopNameKey)) {
            mTextViewShopName.setText(value.getValue());
        } else if (name.equalsIgnoreCase(AppConstants.shopPhoneKey)) {
            mTextViewCustomerPhone.setText(value.getValue());
        } else if (name.equalsIgnoreCase(AppConstants.shopIntroductionKey)) {
            mTextViewIntroduction.setText(value.getValue());
        }
    }

    @Override
    public void showShopDetail(ShopManagementModel shop) {
        // The snapshot is taken from the shop as loaded, before any edit, and isShopInfoChanged
        // later compares against it. shopCity and selectedAddress start equal to their saved
        // counterparts.
        savedShopCity = shop.getShopCity();
        shopCity = shop.getShopCity();
        savedAddress = shop.getAddress();
        selectedAddress = shop.getAddress();
        savedAddressDesc = shop.getAddressDesc();
        savedShopPhone = shop.getShopPhone();
        savedShopDesc = shop.getShopDesc();
        shopModel = shop;

        mTextViewShopName.setText(shop.getShopName());
        mTextViewAreaShop.setText(shop.getAddress());
        mEditTextAddress.setText(shop.getAddressDesc());
        mTextViewIntroduction.setText(shop.getShopDesc());
        mTextViewCustomerPhone.setText(shop.getShopPhone());

        ShopExtensionModel model = shop.getShopExtension();

        // The delivery, day and staple-food widgets are filled only when the shop has an extension
        // with a delivery part. Otherwise they keep their layout state. Loading such a shop also
        // stores the owner's shop-setting preference as true.
        if ((model != null) && (model.getDelivery() != null)) {
            PreferenceUtils.putBoolean(this, shopModel.getOwnerIdAccount() + AppConstants.shopSettingKey, true);
            fillDeliveryFields(model);
            // The closed box ends up checked exactly when the status is 0, which mirrors how
            // saveShopSetting writes it.
            fillBusinessDays(model, shop.getStatus() != 0 ? false : true);
            fillStapleFoods(model);
        }
    }

    private void fillDeliveryFields(ShopExtensionModel model) {
        ShopDeliveryModel deliveryModel = model.getDelivery();
        // Each bit checks its own box. A type of 3 checks both, and a type of 0 checks neither,
        // leaving them as the layout set them.
        if ((deliveryModel.getDeliveryType() & deliveryFlag) == deliveryFlag) {
            mCheckBoxDelivery.setChecked(true);
        }

        if ((deliveryModel.getDeliveryType() & selfDeliveryFlag) == selfDeliveryFlag) {
            mCheckBoxSelf.setChecked(true);
        }


        long distance = deliveryModel.getDistance();
        // A distance of 0 leaves the box as it is, so validation asks for a distance if delivery
        // is later turned on.
        if (distance > 0) {
            mEditTextDeliveryNearby.setText(String.valueOf(distance));
        }

        float price = deliveryModel.getPrice();
        // The price is always written, so a zero price shows as "0.0".
        mEditTextDeliveryFee.setText(String.valueOf(price));

    }

    private void fillBusinessDays(ShopExtensionModel model, boolean isClosed) {
        ShopDeliveryModel deliveryModel = model.getDelivery();

        int deliveryTime = deliveryModel.getDeliveryTime();

        // baseTimeFlag is not tested here, because every saved open time includes it.
        if ((deliveryTime & noonFlag) == noonFlag) {
            mCheckBoxNoon.setChecked(true);
        }

        if ((deliveryTime & eveningFlag) == eveningFlag) {
            mCheckBoxEvening.setChecked(true);
        }


        // A day is open when its hex digit in businessDay is set
        long businessDay = model.getBusinessDay();
        // Each mask tests one digit, with Monday in the highest. For example, 0x1000100 shows
        // Monday and Friday open and the rest closed.
        boolean isOpen = (businessDay & 0x1000000) != 0 ? true : false;
        mCheckBoxMonday.setChecked(isOpen);


        // These masks have the same values as the ones used when saving. The leading zeros written
        // there do not change the number.
        isOpen = (businessDay & 0x100000) != 0 ? true : false;
        mCheckBoxTuesday.setChecked(isOpen);

        isOpen = (businessDay & 0x10000) != 0 ? true : false;
        mCheckBoxWednesday.setChecked(isOpen);

        isOpen = (businessDay & 0x1000) != 0 ? true : false;
        mCheckBoxThursday.setChecked(isOpen);

        isOpen = (businessDay & 0x100) != 0 ? true : false;
        mCheckBoxFriday.setChecked(isOpen);

        isOpen = (businessDay & 0x10) != 0 ? true : false;
        mCheckBoxSaturday.setChecked(isOpen);

        isOpen = (businessDay & 0x1) != 0 ? true : false;
        mCheckBoxSunday.setChecked(isOpen);

        // This is done last, after the day boxes, so a closed shop still shows the open days it
        // had stored.
        mCheckBoxClosed.setChecked(isClosed);

    }

    /**
     * Names are matched ignoring case, and other product names are skipped. If the list repeats a
     * name, the last price wins. setChecked on an unchecked box fires onStapleFoodStatusChanged,
     * which enables the matching price box.
     */
    private void fillStapleFoods(ShopExtensionModel model) {
        List<StapleFoodModel> stapleFoodModelList = model.getStapleFoods();
        if (stapleFoodModelList != null) {
            for (int i = 0; i < stapleFoodModelList.size(); i++) {
                StapleFoodModel foodModel = stapleFoodModelList.get(i);
                if (foodModel.getProductName().equalsIgnoreCase("米饭")) {
                    mEditTextRicePrice.setText(String.valueOf(foodModel.getPrice()));
                    mCheckBoxRiceShop.setChecked(true);
                } else if (foodModel.getProductName().equalsIgnoreCase("馒头")) {
                    mEditTextSteamedBreadPrice.setText(String.valueOf(foodModel.getPrice()));
                    mCheckBoxSteamedBreadShop.setChecked(true);
                }
            }
        }
    }

    /**
     * The checks run in form order, and the first failure shows its message and returns false. For
     * example, a name and address filled in with delivery checked and a distance of "0" stops at
     * the distance warning, before the fee is looked at.
     */
    private boolean validateInput() {
        boolean isInputValid = false;
        if (TextUtils.isEmpty(mTextViewShopName.getText().toString().trim())) {
            showMessage(getString(R.string.text_shop_name_hint));
            return isInputValid;
        } else if (TextUtils.isEmpty(mTextViewAreaShop.getText().toString().trim())) {
            showMessage(getString(R.string.warning_empty_shop_area));
            return isInputValid;
        } else if (TextUtils.isEmpty(mEditTextAddress.getText().toString().trim())) {
            showMessage(getString(R.string.text_address_hint));
            return isInputValid;
        } else if (TextUtils.isEmpty(mTextViewIntroduction.getText().toString().trim())) {
            showMessage(getString(R.string.text_shop_introduction_hint));
            return isInputValid;
        } else if (TextUtils.isEmpty(mTextViewCustomerPhone.getText().toString().trim())) {
            showMessage(getString(R.string.text_customer_phone_hint));
            return isInputValid;
        } else if (!mCheckBoxSelf.isChecked() && !mCheckBoxDelivery.isChecked()) {
            showMessage(getString(R.string.warning_empty_shop_delivery));
            return isInputValid;
        } else {

            if (mCheckBoxDelivery.isChecked()) {
                String value = mEditTextDeliveryNearby.getText().toString().trim();

                if (TextUtils.isEmpty(value)) {
                    showMessage(getString(R.string.warning_empty_shop_delivery_distance));
                    return isInputValid;
                } else {
                    // A distance that parses to 0 gets the same message as an empty one.
                    long nearBy = Long.valueOf(value);
                    if (nearBy == 0) {
                        showMessage(getString(R.string.warning_empty_shop_delivery_distance));
                        return isInputValid;
                    }
                }

                if (TextUtils.isEmpty(mEditTextDeliveryFee.getText().toString().trim())) {
                    showMessage(getString(R.string.warning_empty_shop_fee));
                    return isInputValid;
                } else {
                    // The fee is parsed only to see whether it is a number, and the value is
                    // thrown away. Text such as "abc" ends up in the catch block with the
                    // illegal-fee message.
                    try {
                        float fee = Float.valueOf(mEditTextDeliveryFee.getText().toString().trim());
                    } catch (NumberFormatException exception) {

                        showMessage(getString(R.string.warning_illegal_shop_fee));
                        return isInputValid;
                    }
                }
            }


            // At least one of the noon or evening slots must be chosen before the staple-food
            // prices are checked.
            if (!mCheckBoxNoon.isChecked() && !mCheckBoxEvening.isChecked()) {
                showMessage(getString(R.string.warning_empty_shop_opening_time));
                return isInputValid;
            } else {
                if (mCheckBoxRiceShop.isChecked()) {
                    if (TextUtils.isEmpty(mEditTextRicePrice.getText().toString().trim())) {
                        showMessage(getString(R.string.warning_empty_rice_price));
                        return isInputValid;
                    } else {
                        try {
                            float price = Float.valueOf(mEditTextRicePrice.getText().toString().trim());
                        } catch (NumberFormatException exception) {
                            showMessage(getString(R.string.warning_empty_rice_price));
                            return isInputValid;
                        }
                    }
                }

                if (mCheckBoxSteamedBreadShop.isChecked()) {
                    if (TextUtils.isEmpty(mEditTextSteamedBreadPrice.getText().toString().trim())) {
                        showMessage(getString(R.string.warning_empty_steamed_bread_price));
                        return isInputValid;
                    } else {
                        try {
                            float price = Float.valueOf(mEditTextSteamedBreadPrice.getText().toString().trim());
                        } catch (NumberFormatException exception) {
                            showMessage(getString(R.string.warning_empty_steamed_bread_price));
                            return isInputValid;
                        }
                    }
                }
                // Reaching this line means every required field is present and every checked price
                // parsed.
                isInputValid = true;
            }
        }

        return isInputValid;
    }


    /**
     * Requires showShopDetail to have run, since it reads the snapshot. The comparison ignores
     * case, so a change only in letter case does not count as a change. A value that the loaded
     * shop lacked counts as changed once one is given.
     */
    public boolean isShopInfoChanged() {
        if (!shopModel.getAddress().equalsIgnoreCase(savedAddress) ||
                (savedShopCity == null ? shopModel.getShopCity() != null : !savedShopCity.equalsIgnoreCase(shopModel.getShopCity())) ||
                !shopModel.getAddressDesc().equalsIgnoreCase(savedAddressDesc) ||
                !shopModel.getShopDesc().equalsIgnoreCase(savedShopDesc) ||
                !shopModel.getShopPhone().equalsIgnoreCase(savedShopPhone)) {
            return true;
        }
        return false;
    }


    @Override
    public void onShopSaved() {
        // A plain save stores the owner's shop-setting preference as true and closes the screen
        // without setting a result.
        PreferenceUtils.putBoolean(this, shopModel.getOwnerIdAccount() + AppConstants.shopSettingKey, true);
        Toast.makeText(this, R.string.text_shop_update_succeed, Toast.LENGTH_SHORT).show();
        navigator.finishWithTransition(this, false);
    }

    @Override
    public void onShopSubmitted() {
        // A submission stores that preference as false, and returns result code 2 to the screen
        // that opened this one before closing.
        PreferenceUtils.putBoolean(this, shopModel.getOwnerIdAccount() + AppConstants.shopSettingKey, false);
        Toast.makeText(this, R.string.text_shop_update_succeed, Toast.LENGTH_SHORT).show();
        setResult(2, null);
        navigator.finishWithTransition(this, false);
    }

    /**
     * The parent check always runs with isWarning false. When it returns false, a failure message
     * is shown, so this method returns true in every case.
     */
    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        boolean isValid = super.validateRequest(presenter, request, tag, false);
        if (!isValid) {
            showMessage(getString(R.string.text_shop_update_failed));
            isValid = true;
        }
        return isValid;
    }
}
