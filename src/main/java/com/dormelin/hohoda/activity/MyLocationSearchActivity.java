/*
 * Lets the user pick an address, either their own location or a place from a nearby search, shown
 * on a Baidu map and returned to the caller as an AddressModel. onResume asks the
 * LocationSearchPresenter once to start locating, and the presenter answers through
 * showCurrentLocation, showNearbyPois or showLocationError. The located address is kept in the
 * address field and shown with a marker; search results replace it on the map with a POI overlay
 * and fill the suggestion list. Tapping the current-location row or a suggestion finishes with
 * RESULT_FIRST_USER and the address under AppConstants.addressInfoKey.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.presenter.LocationSearchPresenter;
import com.dormelin.hohoda.view.LocationView;
import com.dormelin.hohoda.view.adapter.LocationAdapter;

import java.util.List;

/**
 * 地址搜索交互.
 *
 * @Description: 地址搜索交互.
 */
public class MyLocationSearchActivity extends BaseActivity implements LocationView {
    @InjectView(R.id.et_location_search)
    EditText etSearch;
    @InjectView(R.id.btn_location_back)
    ImageButton ibBack;
    @InjectView(R.id.ll_location_current)
    LinearLayout llLocationCurrent;
    @InjectView(R.id.lv_location_suggestion)
    ListView lvLocationSuggestion;
    @InjectView(R.id.mv_location_map_view)
    MapView mvMap;
    @InjectView(R.id.tv_location_current)
    TextView tvLocationCurrent;

    LocationSearchPresenter presenter;
    /**
     * Stays null until a location with a non-empty address string arrives; onLocationCurrentClick
     * relies on that null to ignore early taps.
     */
    AddressModel address;

    private TextView.OnEditorActionListener editorActionListener = new
            LocationSearchEditorActionListener(this);
    private LocationAdapter suggestionAdapter;
    /**
     * Set on the first onResume so that later resumes, such as returning from the background, do
     * not start locating again.
     */
    private boolean locationRequested;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyLocationSearchActivity.class);
    }

    /**
     * Needs address to be set. The map is cleared before the marker is added, so only one marker
     * shows however many location updates arrive, and the map is then centred on it.
     */
    private void updateCurrentLocationView() {
        tvLocationCurrent.setText(String.format(getString(R.string.text_location_current), address.getAddress1()));
        tvLocationCurrent.setVisibility(View.VISIBLE);
        lvLocationSuggestion.setVisibility(View.GONE);

        mvMap.getMap().clear();
        LatLng currentPosition = new LatLng(address.getLatitude(), address.getLongitude());
        mvMap.getMap().addOverlay(new MarkerOptions().position(currentPosition)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_marka)));
        mvMap.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(currentPosition));
    }

    @Override
    public void showCurrentLocation(BDLocation location) {
        // A fix without an address string counts as a failure and closes the screen through
        // showLocationError.
        if (TextUtils.isEmpty(location.getAddrStr())) {
            showLocationError();
        } else {
            if (null == address) {
                address = new AddressModel();
            }
            address.setAddress1(location.getAddrStr());
            address.setCityName(location.getCity());
            // The city name is stored as the city id as well; onItemClick does the same with
            // poi.city.
            address.setIdCity(location.getCity());
            address.setLatitude(location.getLatitude());
            address.setLongitude(location.getLongitude());
            updateCurrentLocationView();
        }
    }

    @Override
    public void showNearbyPois(PoiResult result) {
        // Only a null result, no match or an ambiguous keyword gives the failure toast; any other
        // error code falls through both branches and changes nothing.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND
                || result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            Toast.makeText(this, R.string.text_location_search_failed, Toast.LENGTH_SHORT).show();
        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            llLocationCurrent.setVisibility(View.GONE);
            lvLocationSuggestion.setVisibility(View.VISIBLE);

            mvMap.getMap().clear();
            PoiOverlay overlay = new PoiOverlay(mvMap.getMap());
            overlay.setData(result);
            overlay.addToMap();
            overlay.zoomToSpan();

            // Old suggestions are cleared before new ones are added, so each search replaces the
            // list. When the search succeeds but has no POIs, the list stays visible but empty and
            // the failure toast shows.
            suggestionAdapter.clearItems();
            List<PoiInfo> poiList = result.getAllPoi();
            if (poiList == null || poiList.size() == 0) {
                Toast.makeText(this, R.string.text_location_search_failed, Toast.LENGTH_SHORT)
                        .show();
            } else {
                suggestionAdapter.addItems(poiList);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_location);
        // The screen has its own back button and search bar, as the search tab has.
        getSupportActionBar().hide();
        ButterKnife.inject(this);
        // The location client is started before the presenter exists and before startLocating
        // runs in onResume.
        getLocationClient().start();
        presenter = new LocationSearchPresenter(this);

        // The screen opens on the current-location row; a successful search later swaps it for the
        // suggestion list.
        llLocationCurrent.setVisibility(View.VISIBLE);
        lvLocationSuggestion.setVisibility(View.GONE);
        suggestionAdapter = new LocationAdapter(this);
        lvLocationSuggestion.setAdapter(suggestionAdapter);
        etSearch.setOnEditorActionListener(editorActionListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
        presenter = null;
    }

    @OnItemClick(R.id.lv_location_suggestion)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item is taken as a PoiInfo whose location must be non-null. The local
        // AddressModel shadows the field, so picking a suggestion leaves the current address
        // untouched.
        PoiInfo poi = (PoiInfo) parent.getAdapter().getItem(position);
        AddressModel address = new AddressModel();
        address.setAddress1(poi.name);
        address.setLatitude(poi.location.latitude);
        address.setLongitude(poi.location.longitude);
        address.setIdCity(poi.city);
        address.setCityName(poi.city);

        Intent intent = new Intent();
        intent.putExtra(AppConstants.addressInfoKey, address);
        // Uses the same result code and extra key as onLocationCurrentClick, so the caller handles
        // both choices alike.
        setResult(RESULT_FIRST_USER, intent);
        navigator.finishWithTransition(this, false);
    }

    @OnClick(R.id.btn_location_back)
    void onLocationBackClick() {
        closePage();
    }

    /**
     * Returns the current address. Does nothing until a location with an address has arrived.
     */
    @OnClick(R.id.ll_location_current)
    void onLocationCurrentClick() {
        if (address == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(AppConstants.addressInfoKey, address);
        setResult(RESULT_FIRST_USER, intent);
        navigator.finishWithTransition(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!locationRequested) {
            locationRequested = true;
            presenter.startLocating();
        }
    }

    @Override
    public void showLocationError() {
        Toast.makeText(getApplicationContext(), R.string.text_location_current_failed,
                Toast.LENGTH_SHORT).show();
        // Any location failure closes the screen, so no search can be made after it.
        navigator.finishWithTransition(this, false);
    }
}
