/*
 * Lists nearby shops with pull-to-refresh, above a banner pager, with a collapsible keyword input
 * and a location bar. No search runs without an address. setAddress triggers the first search with
 * no keyword, filter or sort, and repeats the last search when the coordinates change. search
 * stores its parameters and forwards them to the presenter, and results come back through
 * updateShops, stopRefresh and setBanners. onCreateView creates empty lists and resets the flags.
 * The first onResume after that builds both adapters and starts locating, or falls back to an
 * empty address.
 */
package com.dormelin.hohoda.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.activity.MainActivity;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.BannerModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.session.DeviceUtils;
import com.dormelin.hohoda.presenter.SearchPresenter;
import com.dormelin.hohoda.view.adapter.BannerPagerAdapter;
import com.dormelin.hohoda.view.adapter.OnBannerClickListener;
import com.dormelin.hohoda.view.adapter.SearchShopAdapter;
import com.dormelin.hohoda.view.adapter.ShopClickListener;
import com.dormelin.hohoda.view.controls.PullToRefresh.OnRefreshListener;
import com.dormelin.hohoda.view.controls.PullToRefresh.RefreshShopListView;
import com.dormelin.hohoda.view.controls.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment {
    private static String TAG = "SearchFragment";

    /**
     * Limits adapter setup to the first onResume after each onCreateView. Because it is reset
     * there, a recreated view gets fresh adapters.
     */
    private boolean initialized;
    BaseActivity baseActivity;
    SearchPresenter presenter;
    /**
     * False until the first non-null address arrives after view creation; the search that address
     * starts passes null for all three parameters.
     */
    private boolean addressInitialized;
    /**
     * keyword, filterCategory and sortOrder hold the last search's parameters, reused when the
     * address moves.
     */
    String filterCategory;
    String keyword;
    String sortOrder;

    @InjectView(R.id.btn_search_show)
    ImageButton btnSearchShow;
    @InjectView(R.id.ll_search_input_layout)
    LinearLayout llSearchInputLayout;
    @InjectView(R.id.et_search_keyword)
    EditText etSearchKeyword;
    @InjectView(R.id.tv_search_hide)
    TextView tvSearchHide;
    @InjectView(R.id.iv_search_location)
    ImageView ivSearchLocation;
    @InjectView(R.id.tv_search_location)
    TextView tvSearchLocation;
    @InjectView(R.id.lv_search_shop_list)
    RefreshShopListView lvShopList;
    @InjectView(R.id.vp_search_banner)
    WrapContentHeightViewPager vpBanner;
    @InjectView(R.id.ll_search_location)
    LinearLayout llLocationLayout;

    private TextView.OnEditorActionListener editorActionListener = new SearchKeywordEditorActionListener(this);
    private SearchShopAdapter shopAdapter;
    private List<ShopManagementModel> shops;
    List<BannerModel> banners;
    private BannerPagerAdapter bannerAdapter;

    AddressModel address;

    public AddressModel getAddress() {
        return address;
    }

    public void setPresenter(SearchPresenter pres) {
        this.presenter = pres;
    }

    /**
     * A null address is ignored. Coordinates are compared exactly. Setting an address with the
     * same latitude and longitude again only updates the label, while any difference re-runs the
     * stored search. The label write needs the injected view.
     */
    public void setAddress(AddressModel addr) {
        if (addr != null) {
            boolean addressChanged = false;
            if (this.address != null &&
                    (addr.getLatitude() != address.getLatitude() || addr.getLongitude() != address.getLongitude())) {
                addressChanged = true;
            }
            address = addr;
            tvSearchLocation.setText(addr.getAddress1());

            if (!addressInitialized) {
                addressInitialized = true;
                search(null, null, null);
            } else if (addressChanged) {
                search(keyword, filterCategory, sortOrder);
            }
        }
    }

    OnRefreshListener refreshListener = new SearchRefreshListener(this);

    /**
     * Without an address nothing happens, and the parameters are not stored either.
     */
    public void search(String keyword, String filterCategory, String sortOrder) {
        if (address != null) {
            this.keyword = keyword;
            this.filterCategory = filterCategory;
            this.sortOrder = sortOrder;
            presenter.searchNearby(keyword, address, filterCategory, sortOrder);
        }
    }

    /**
     * Ends the refresh indicator first, then swaps in the new list and refills the adapter along
     * with the current address. It uses the adapter, so it only works after the first onResume.
     */
    public void updateShops(List<ShopManagementModel> shops) {
        lvShopList.onRefreshComplete();
        this.shops.clear();
        this.shops = shops;
        shopAdapter.clear();
        shopAdapter.setAddress(address);
        shopAdapter.addShops(this.shops);
    }

    public void stopRefresh(){
        lvShopList.onRefreshComplete();
    }

    private ShopClickListener shopAdapterListener = new SearchShopClickListener(this);

    /**
     * A null list empties the pager; otherwise the old banners are cleared before the new ones are
     * added, so banners are never appended twice.
     */
    public void setBanners(List<BannerModel> banners) {
        if (banners == null) {
            bannerAdapter.clear();
            bannerAdapter.notifyDataSetChanged();
        } else {
            bannerAdapter.clear();
            this.banners = banners;
            bannerAdapter.addBanners(this.banners);
            bannerAdapter.notifyDataSetChanged();
        }
    }

    private OnBannerClickListener bannerAdapterListener = new SearchBannerClickListener(this);

    /**
     * showSearchInput and hideSearchInput set the same four views to opposite states, so the
     * keyword input and the location bar are never shown together.
     */
    @OnClick(R.id.btn_search_show)
    void showSearchInput() {
        llSearchInputLayout.setVisibility(View.VISIBLE);
        tvSearchHide.setVisibility(View.VISIBLE);
        btnSearchShow.setVisibility(View.GONE);
        llLocationLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_search_hide)
    void hideSearchInput() {
        llSearchInputLayout.setVisibility(View.GONE);
        tvSearchHide.setVisibility(View.GONE);
        btnSearchShow.setVisibility(View.VISIBLE);
        llLocationLayout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_search_location, R.id.tv_search_location, R.id.ll_search_location, R.id.iv_search_location_pin})
    void onSearchLocation() {
        baseActivity.getNavigator().openLocationSearch(baseActivity);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.baseActivity = (BaseActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater
                .inflate(R.layout.fragment_search, container, false);
        ButterKnife.inject(this, rootView);
        etSearchKeyword.setOnEditorActionListener(editorActionListener);
        // Reset so that the first address after a new view starts a fresh search.
        addressInitialized = false;

        lvShopList.setShowFooter(false);
        lvShopList.setOnRefreshListener(refreshListener);

        shops = new ArrayList<>();
        banners = new ArrayList<>();
        initialized = false;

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
        this.baseActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!initialized) {
            initialized = true;
            // Adapters are built here over the lists made in onCreateView, so updateShops and
            // setBanners need this to have run.
            shopAdapter = new SearchShopAdapter(baseActivity, shops);
            shopAdapter.setListener(shopAdapterListener);
            lvShopList.setAdapter(shopAdapter);
            lvShopList.setContentViewScrollListener(shopAdapter);

            bannerAdapter = new BannerPagerAdapter(baseActivity, banners);
            bannerAdapter.setClickListener(bannerAdapterListener);
            vpBanner.setAdapter(bannerAdapter);

            // On an emulator, or with no presenter, an empty AddressModel is stored directly,
            // bypassing setAddress, so no search starts. The host must then be a MainActivity for
            // the cast to succeed.
            if (!DeviceUtils.isEmulator(baseActivity) && presenter != null) {
                presenter.startLocating();
            } else {
                address = new AddressModel();
                ((MainActivity)baseActivity).showLocationFailed();
            }
            // Both branches load the banners, when a presenter is set.
            if (presenter != null) {
                presenter.loadBanners();
            }
        }
    }
}
