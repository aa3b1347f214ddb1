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

    private Map<String, String[]> timesByDate;

    private String[] dates;

    private String selectedDate;

    private String[] times;

    private String selectedTime;

    private boolean dateScrolling;

    private boolean timeScrolling;

    private TimePickedListener listener;

    private int dateIndex;

    private int timeIndex;

    /**
     * The map's key order decides the order of the first wheel. onCreate needs a non-empty map in
     * which each key maps to a non-empty array.
     */
    public TimePickerView(Context context, int theme, Map<String, String[]> list, String selectedDate, String selectedTime) {
        super(context, theme);
        this.context = context;
        timesByDate = list;
        this.selectedDate = selectedDate;
        this.selectedTime = selectedTime;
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
     * Reports the date and time currently held in the fields, then closes.
     */
    @OnClick(R.id.tv_confirm_wheel)
    void onConfirmClick() {
        if(listener != null) {
            listener.onTimeSelected(selectedDate, selectedTime);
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
     * Finds the preselected date and time case-insensitively. Either one falls back to index 0
     * when it is not found or is null. Both selected fields are then overwritten with the exact
     * stored spelling.
     */
    private void initWheels() {
        dates = timesByDate.keySet().toArray(new String[0]);
        dateIndex = 0;
        for(int i = 0; i < dates.length; i++) {
            if(dates[i].equalsIgnoreCase(selectedDate)) {
                dateIndex = i;
                break;
            }
        }
        selectedDate = dates[dateIndex];
        times = timesByDate.get(selectedDate);

        timeIndex = 0;
        for(int i = 0; i < times.length; i++) {
            if(times[i].equalsIgnoreCase(selectedTime)) {
                timeIndex = i;
                break;
            }
        }
        selectedTime = times[timeIndex];

        // set date wheel style
        mViewDate.setDrawShadows(false);
        mViewDate.setViewAdapter(new WheelArrayAdapter<>(context, dates));
        mViewDate.setVisibleItems(5);

        // set time wheel style
        mViewTime.setDrawShadows(false);
        mViewTime.setVisibleItems(5);

        // Each wheel gets its adapter before its current item, so the index refers to the list
        // just supplied.
        mViewDate.setCurrentItem(dateIndex);
        mViewTime.setViewAdapter(new WheelArrayAdapter<>(context, times));
        mViewTime.setCurrentItem(timeIndex);
    }

    /**
     * Rebuilds the second wheel for the date now shown and moves it to its first entry. A
     * date with no array gets a single empty entry, so the wheel still has an item.
     */
    private void updateTimes() {
        int index = mViewDate.currentItem();
        selectedDate = dates[index];
        String[] times = timesByDate.get(selectedDate);
        if (times == null) {
            times = new String[] { "" };
        }
        this.times = times;
        mViewTime.setViewAdapter(new WheelArrayAdapter<>(context, this.times));
        mViewTime.setCurrentItem(0);
        selectedTime = this.times[0];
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
                updateTimes();
            }
        } else if(wheel == mViewTime) {
            if(!timeScrolling) {
                int index = mViewTime.currentItem();
                selectedTime = times[index];
            }
        }
    }

    /**
     * Reads the settled position and clears the wheel's scrolling flag. A new date rebuilds the
     * time list, and a new time updates selectedTime.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheel == mViewDate) {
            dateScrolling = false;
            updateTimes();
        } else if(wheel == mViewTime) {
            timeScrolling = false;
            int index = mViewTime.currentItem();
            selectedTime = times[index];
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
