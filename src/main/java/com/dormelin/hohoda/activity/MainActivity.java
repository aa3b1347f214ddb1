/*
 * Tabbed main screen with search, order and profile tabs, each shown as a fragment in the same
 * content container. Tab changes arrive through onTabCheckedChanged. The order and profile tabs
 * need a session; without one the user is sent to login instead. The activity owns the presenters
 * and implements the home, profile and order-list callbacks, passing most of them straight to the
 * matching fragment. The first profile received sets the stored shop status and can start the
 * order count that drives the order tab's badge.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;

import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.BannerModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.model.ProfileModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.session.DeviceUtils;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.presenter.OrderPresenter;
import com.dormelin.hohoda.presenter.MainProfilePresenter;
import com.dormelin.hohoda.presenter.SearchPresenter;
import com.dormelin.hohoda.view.HomeView;
import com.dormelin.hohoda.view.OrderListView;
import com.dormelin.hohoda.view.ProfileView;
import com.dormelin.hohoda.view.fragment.MyFragment;
import com.dormelin.hohoda.view.fragment.OrderFragment;
import com.dormelin.hohoda.view.fragment.SearchFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements HomeView, ProfileView, OrderListView {
    public static Intent createIntent(Context context){
        return new Intent(context, MainActivity.class);
    }

    @InjectView(R.id.btn_search_menu) RadioButton mRadioButtonSearch;
    @InjectView(R.id.btn_order_menu) RadioButton mRadioButtonOrder;
    @InjectView(R.id.btn_my_menu) RadioButton mRadioButtonMy;

    /**
     * Each fragment is null until its tab is first shown, is kept across later tab switches, and
     * is set back to null in onDestroy.
     */
    private SearchFragment searchFragment;
    private OrderFragment orderFragment;
    private MyFragment myFragment;

    private MainProfilePresenter profilePresenter;
    private OrderPresenter orderPresenter;
    /**
     * Unlike the other two presenters, which initViews creates, this one is created only together
     * with the first search fragment.
     */
    private SearchPresenter searchPresenter;

    private void initViews() {
        // Presenters are built before a tab is checked because setChecked fires the checked-change
        // listener when the state changes, and showing the order or profile tab hands the fragment
        // its presenter.
        orderPresenter = new OrderPresenter(this);
        profilePresenter = new MainProfilePresenter(this);

        // Index 0, which is also the value when the extra is missing, selects search and 1 selects
        // orders. Any other value, such as 2 or -1, selects the profile tab.
        int selectIndex = getIntent().getIntExtra(AppConstants.selectedItemKey, 0);
        if (selectIndex == 0) {
            mRadioButtonSearch.setChecked(true);
        }else if(selectIndex == 1) {
            mRadioButtonOrder.setChecked(true);
        }else{
            mRadioButtonMy.setChecked(true);
        }
    }

    @OnCheckedChanged({R.id.btn_search_menu, R.id.btn_order_menu, R.id.btn_my_menu})
    void onTabCheckedChanged(RadioButton radioButton) {
        // Unchecked events are ignored, so only the newly selected tab acts.
        if (radioButton.isChecked()) {
            if (radioButton == mRadioButtonSearch){
                showSearchFragment();
            }else if (radioButton == mRadioButtonOrder) {
                // While logged out, the order fragment is not shown; login opens as a new task
                // after 500 ms through a Handler on the current thread's looper.
                if(isLoggedOut()){
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            navigator.openLoginAsNewTask(MainActivity.this);
                        }
                    }, 500);
                }else {
                    showOrderFragment();
                }
            }else if (radioButton == mRadioButtonMy) {
                // Same login redirect as the order tab, applied to the profile tab.
                if(isLoggedOut()){
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            navigator.openLoginAsNewTask(MainActivity.this);
                        }
                    }, 500);
                }else {
                    showMyFragment();
                }
            }
        }
    }

    void showSearchFragment() {
        // The search presenter is created only with the first fragment and is handed to the
        // fragment again on every show.
        if (searchFragment == null) {
            searchFragment = new SearchFragment();
            searchPresenter = new SearchPresenter(this);
        }
        searchFragment.setPresenter(searchPresenter);
        showFragment(R.id.contentLayout, searchFragment, SearchFragment.class.getSimpleName());
    }

    private void showOrderFragment() {
        if (orderFragment == null) {
            orderFragment = new OrderFragment();
        }
        titleView.setText(getString(R.string.text_order_menu));
        orderFragment.setPresenter(orderPresenter);
        showFragment(R.id.contentLayout, orderFragment, OrderFragment.class.getSimpleName());
    }

    private void showMyFragment() {
        if (myFragment == null) {
            myFragment = new MyFragment();
        }
        myFragment.setPresenter(profilePresenter);
        showFragment(R.id.contentLayout, myFragment, MyFragment.class.getSimpleName());
        // a profile answer handled right after the tap must find the fragment's views
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled. Request 1 carries an address for the search fragment.
        // Request 2 reloads the order count when the order fragment reports that its status was
        // reset. requestCodeRefresh refreshes the profile tab. Each branch uses its fragment
        // directly.
        if (resultCode == 1) {
            if (requestCode == 1) {
                AddressModel address = (AddressModel) data.getSerializableExtra(AppConstants.addressInfoKey);
                if (address != null) {
                    searchFragment.setAddress(address);
                }
            } else if (requestCode == 2) {
                if (orderFragment.resetCurrentStatus()) {
                    orderPresenter.loadOrderCount();
                }
            } else if (requestCode == requestCodeRefresh) {
                myFragment.refreshState();
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The tabs' fragments are made here with their presenters, so none is restored from a saved
        // state; the restored tab button shows its fragment again.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();

        ButterKnife.inject(this);
        initViews();
    }

    @Override protected void onDestroy() {
        // The profile presenter is released while the other two are detached; the search presenter
        // may be null if the search tab was never shown.
        if (profilePresenter != null) {
            profilePresenter.release();
            profilePresenter = null;
        }
        if (orderPresenter != null) {
            orderPresenter.detach();
            orderPresenter = null;
        }
        if (searchPresenter != null) {
            searchPresenter.detach();
            searchPresenter = null;
        }
        this.searchFragment = null;
        this.orderFragment = null;
        this.myFragment = null;

        super.onDestroy();
    }


    @Override protected void onResume() {
        super.onResume();

        // The profile is requested on every resume while logged in, until showProfile sets
        // profileHandled.
        if (!profileHandled && !isLoggedOut()) {
            profilePresenter.loadProfileForSession(getSessionId());
        }
        // Existing fragments get their presenter back on each resume.
        if (searchFragment != null && searchPresenter != null) {
            searchFragment.setPresenter(searchPresenter);
        }
        if (orderFragment != null && orderPresenter != null) {
            orderFragment.setPresenter(orderPresenter);
        }
        if (myFragment != null && profilePresenter != null) {
            myFragment.setPresenter(profilePresenter);
        }
    }


    @Override public void showLocationFailed() {
        // Both branches give the search fragment the same fixed fallback coordinates and address;
        // only a non-emulator device also shows the location-failed message.
        if (!DeviceUtils.isEmulator(this)) {
            showMessage(getString(R.string.text_location_failed));
            AddressModel address = new AddressModel();
            address.setLatitude(40.006407);
            address.setLongitude(116.379644);
            address.setAddress1("北京市朝阳区大屯路");
            searchFragment.setAddress(address);
        } else {
            AddressModel address = new AddressModel();
            address.setLatitude(40.006407);
            address.setLongitude(116.379644);
            address.setAddress1("北京市朝阳区大屯路");
            searchFragment.setAddress(address);
        }
    }

    @Override public void stopSearchRefresh() {
        if (searchFragment != null) {
            searchFragment.stopRefresh();
        }
    }


    // Orders

    @Override public void stopMyOrderRefresh() {
        orderFragment.stopMyOrderRefresh();
    }

    @Override public void showOrderCount(int orderCount) {
        // Counts 0 to 9 each pick their own badge drawable; for example, 3 gives order_menu3_bg.
        // Counts of 10 or more, and any negative count, fall through to order_menu_more_bg.
        Drawable drawable = orderCount == 0 ? getResources().getDrawable(R.drawable.order_menu_bg) :
                           (orderCount == 1 ? getResources().getDrawable(R.drawable.order_menu1_bg) :
                           (orderCount == 2 ? getResources().getDrawable(R.drawable.order_menu2_bg) :
                           (orderCount == 3 ? getResources().getDrawable(R.drawable.order_menu3_bg) :
                           (orderCount == 4 ? getResources().getDrawable(R.drawable.order_menu4_bg) :
                           (orderCount == 5 ? getResources().getDrawable(R.drawable.order_menu5_bg) :
                           (orderCount == 6 ? getResources().getDrawable(R.drawable.order_menu6_bg) :
                           (orderCount == 7 ? getResources().getDrawable(R.drawable.order_menu7_bg) :
                           (orderCount == 8 ? getResources().getDrawable(R.drawable.order_menu8_bg) :
                           (orderCount == 9 ? getResources().getDrawable(R.drawable.order_menu9_bg) :
                           getResources().getDrawable(R.drawable.order_menu_more_bg))))))))));
        // The badge is placed in the top position, above the order tab's text.
        mRadioButtonOrder.setCompoundDrawablesWithIntrinsicBounds(null, drawable , null, null);

    }

    @Override public void stopMyOrderLoad() {
        orderFragment.stopMyOrderLoad();
    }

    @Override public void refreshNewOrders(List<OrderModel> orders) {
        // A null list shows 0, and fewer than 10 orders show the list size, so 4 orders give badge
        // 4. At 10 or more, the presenter is asked to load the count, which can set the badge
        // later. The list reaches the fragment in every case.
        if(orders == null){
            showOrderCount(0);
        }else if(orders.size() < 10){
            showOrderCount(orders.size());
        }else{
            orderPresenter.loadOrderCount();
        }
        orderFragment.refreshNewOrders(orders);
    }

    @Override public void appendNewOrders(List<OrderModel> orders) {
        orderFragment.appendNewOrders(orders);
    }

    @Override public void appendMyOrders(List<OrderModel> orders) {
        orderFragment.appendMyOrders(orders);
    }

    /**
     * Each list arrives as a refresh/append pair that goes to the fragment list of the same name.
     */
    @Override public void refreshCompletedOrders(List<OrderModel> orders) {
        orderFragment.refreshCompletedOrders(orders);
    }

    @Override public void appendCompletedOrders(List<OrderModel> orders) {
        orderFragment.appendCompletedOrders(orders);
    }

    @Override public void refreshCancelledOrders(List<OrderModel> orders) {
        orderFragment.refreshCancelledOrders(orders);
    }

    @Override public void appendCancelledOrders(List<OrderModel> orders) {
        orderFragment.appendCancelledOrders(orders);
    }

    @Override public void refreshOngoingOrders(List<OrderModel> orders) {
        orderFragment.refreshOngoingOrders(orders);
    }

    @Override public void appendOngoingOrders(List<OrderModel> orders) {
        orderFragment.appendOngoingOrders(orders);
    }

    @Override public void stopCancelledRefresh() {
        orderFragment.stopCancelledRefresh();
    }

    @Override public void stopCancelledLoad() {
        orderFragment.stopCancelledLoad();
    }

    @Override public void stopOngoingRefresh() {
        orderFragment.stopOngoingRefresh();
    }

    @Override public void stopOngoingLoad() {
        orderFragment.stopOngoingLoad();
    }

    @Override public void stopNewRefresh() {
        orderFragment.stopNewRefresh();
    }

    @Override public void stopNewLoad() {
        orderFragment.stopNewLoad();
    }

    @Override public void stopCompletedLoad() {
        orderFragment.stopCompletedLoad();
    }

    @Override public void stopCompletedRefresh() {
        orderFragment.stopCompletedRefresh();
    }

    /**
     * False until the first showProfile, which makes the profile-driven setup there, and the
     * profile request in onResume, happen once per activity instance.
     */
    private boolean profileHandled;



    //Others
    @Override public void openShopManagement() {
        navigator.openShopManagement(this);
    }

    @Override public void openLogin() {
        navigator.openLoginAsNewTask(this);
    }

    @Override public void showProfile(ProfileModel profileModel) {
        if (!this.profileHandled) {
            this.profileHandled = true;
            // Only for the first profile, the shop status is saved under accountStatusKey, and a
            // status of 2 also loads the order count for the badge.
            int shopStatus = profileModel.getShopStatus();

            PreferenceUtils.putInt(this, AppConstants.accountStatusKey, shopStatus);

            if (shopStatus == 2) {
                orderPresenter.loadOrderCount();
            }
        }

        // An empty or null default city is filled before binding, from the search fragment's
        // current address city id when there is one and otherwise from a fixed city name; the
        // passed-in model itself is changed.
        if (TextUtils.isEmpty(profileModel.getDefaultCity())) {
            if (searchFragment != null && searchFragment.getAddress() != null) {
                profileModel.setDefaultCity(searchFragment.getAddress().getIdCity());
            } else {
                profileModel.setDefaultCity("北京市");
            }
        }
        if (myFragment != null) {
            myFragment.bindProfile(profileModel);
        }
    }

    @Override public void showLocatedAddress(AddressModel address) {
        searchFragment.setAddress(address);
    }

    /**
     * Matched in onActivityResult to refresh the profile tab; it is public, static and not final.
     */
    public static int requestCodeRefresh = 1003;

    @Override public void refreshMyOrders(List<OrderModel> orders) {
        orderFragment.refreshMyOrders(orders);
    }

    @Override public void showUnreadCount(int count) {
        myFragment.setCommentCount(count);
    }

    @Override public void showBanners(List<BannerModel> banners) {
        searchFragment.setBanners(banners);
    }


    @Override public void showShops(List<ShopManagementModel> shops, boolean supported) {
        // -1 means no account id is stored, and then every shop is shown. Otherwise shops owned by
        // that account are dropped: with account 7 and shops owned by 7 and 9, only the one owned
        // by 9 remains.
        long userId = PreferenceUtils.getLong(this, AppConstants.accountIdKey, -1);
        if (userId != -1) {
            List<ShopManagementModel> shopList = new ArrayList<>();
            for (int i = 0; i < shops.size(); i++) {
                ShopManagementModel shop = shops.get(i);
                if (shop.getOwnerIdAccount() != userId) {
                    shopList.add(shop);
                }
            }
            searchFragment.updateShops(shopList);
        } else {
            searchFragment.updateShops(shops);
        }
        ((FSApplication) getApplication()).setLocationReady(supported);
        if (!supported) {
            showMessage(getString(R.string.warning_city_not_supported));
        }
    }
}
