package com.dormelin.hohoda.view.controls;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.session.Logger;
import com.dormelin.hohoda.view.controls.PickerView.WheelChangedListener;
import com.dormelin.hohoda.view.controls.PickerView.WheelScrollListener;
import com.dormelin.hohoda.view.controls.PickerView.WheelView;
import com.dormelin.hohoda.view.controls.PickerView.adapter.WheelArrayAdapter;

import java.util.Map;

/**
 * 日期和时间选择弹出
 *
 */
public class TimePickerView extends AlertDialog implements WheelChangedListener, WheelScrollListener {

    @InjectView(R.id.wv_date)
    WheelView mViewDate;

    @InjectView(R.id.wv_time)
    WheelView mViewTime;

    @InjectView(R.id.tv_close_wheel)
    TextView tvClose;

    @InjectView(R.id.tv_confirm_wheel)
    TextView tvConfirm;

    private Context context;

    private Map<String, String[]> citiesByProvince;

    private String[] provinces;

    private String selectedProvince;

    private String[] cities;

    private String selectedCity;

    private boolean dateScrolling;

    private boolean timeScrolling;

    private TimePickedListener listener;

    private int provinceIndex;

    private int cityIndex;

    /**
     * The map's key order decides the order of the first wheel. onCreate needs a non-empty map in
     * which each key maps to a non-empty array.
     */
    public TimePickerView(Context context, int theme, Map<String, String[]> list, String selectedProvince, String selectedCity) {
        super(context, theme);
        this.context = context;
        citiesByProvince = list;
        this.selectedProvince = selectedProvince;
        this.selectedCity = selectedCity;
    }

    /**
     * Tells the listener first, then closes.
     */
    @OnClick(R.id.tv_close_wheel)
    void onCloseClick() {
        if(listener != null) {
            listener.onCancel();
        }

        dismiss();
    }

    /**
     * Reports the province and city currently held in the fields, then closes.
     */
    @OnClick(R.id.tv_confirm_wheel)
    void onConfirmClick() {
        if(listener != null) {
            listener.onTimeSelected(selectedProvince, selectedCity);
        }

        dismiss();
    }

    public void setOnTimePickedListener(TimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_time_picker_view);
        ButterKnife.inject(this);

        initWheels();
        setupWheels();
    }

    /**
     * Finds the preselected province and city case-insensitively. Either one falls back to index 0
     * when it is not found or is null. Both selected fields are then overwritten with the exact
     * stored spelling.
     */
    private void initWheels() {
        provinces = citiesByProvince.keySet().toArray(new String[0]);
        provinceIndex = 0;
        for(int i = 0; i < provinces.length; i++) {
            if(provinces[i].equalsIgnoreCase(selectedProvince)) {
                provinceIndex = i;
                break;
            }
        }
        selectedProvince = provinces[provinceIndex];
        cities = citiesByProvince.get(selectedProvince);

        cityIndex = 0;
        for(int i = 0; i < cities.length; i++) {
            if(cities[i].equalsIgnoreCase(selectedCity)) {
                cityIndex = i;
                break;
            }
        }
        selectedCity = cities[cityIndex];

        // set date wheel style
        mViewDate.setDrawShadows(false);
        mViewDate.setViewAdapter(new WheelArrayAdapter<>(context, provinces));
        mViewDate.setVisibleItems(5);

        // set time wheel style
        mViewTime.setDrawShadows(false);
        mViewTime.setVisibleItems(5);

        // Each wheel gets its adapter before its current item, so the index refers to the list
        // just supplied.
        mViewDate.setCurrentItem(provinceIndex);
        mViewTime.setViewAdapter(new WheelArrayAdapter<>(context, cities));
        mViewTime.setCurrentItem(cityIndex);
    }

    /**
     * Rebuilds the second wheel for the province now shown and moves it to its first entry. A
     * province with no array gets a single empty entry, so the wheel still has an item.
     */
    private void updateCities() {
        int index = mViewDate.currentItem();
        selectedProvince = provinces[index];
        String[] cities = citiesByProvince.get(selectedProvince);
        if (cities == null) {
            cities = new String[] { "" };
        }
        this.cities = cities;
        mViewTime.setViewAdapter(new WheelArrayAdapter<>(context, this.cities));
        mViewTime.setCurrentItem(0);
        selectedCity = this.cities[0];
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        if (wheel == mViewDate) {
            dateScrolling = true;
        } else if(wheel == mViewTime) {
            timeScrolling = true;
        }
    }

    /**
     * Changes are ignored while a wheel's scrolling flag is set; onScrollingFinished reads the
     * final position instead.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        Logger.logError("LocationWheelPopup", "onChanged");
        if (wheel == mViewDate) {
            if (!dateScrolling) {
                updateCities();
            }
        } else if(wheel == mViewTime) {
            if(!timeScrolling) {
                int index = mViewTime.currentItem();
                selectedCity = cities[index];
            }
        }
    }

    /**
     * Reads the settled position and clears the wheel's scrolling flag. A new province rebuilds the
     * city list, and a new city updates selectedCity.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheel == mViewDate) {
            dateScrolling = false;
            updateCities();
        } else if(wheel == mViewTime) {
            timeScrolling = false;
            int index = mViewTime.currentItem();
            selectedCity = cities[index];
        }
    }

    /**
     * Runs after initWheels, so the starting setCurrentItem calls there trigger none of these
     * callbacks.
     */
    private void setupWheels() {
        mViewDate.setName("Province");
        mViewTime.setName("City");

        mViewDate.addChangingListener(this);
        mViewTime.addChangingListener(this);

        mViewDate.addScrollingListener(this);
        mViewTime.addScrollingListener(this);
    }
}
