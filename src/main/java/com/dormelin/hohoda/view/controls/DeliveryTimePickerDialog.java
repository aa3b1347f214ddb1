/*
 * A dialog showing delivery times in a list. onCreate inflates the layout, injects lvTime, wraps
 * times in an adapter and installs a click listener that reports the tapped time and closes the
 * dialog.
 */
package com.dormelin.hohoda.view.controls;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.view.adapter.DeliveryTimeAdapter;

import java.util.List;

/**
 * 订单中时间选择弹出
 */
public class DeliveryTimePickerDialog extends AlertDialog {

    private DeliveryTimeAdapter adapter;

    /**
     * Not set by the constructor; the adapter is built in onCreate from the list held then, so a
     * list assigned to this field afterwards is not the one shown.
     */
    List<String> times;

    /**
     * When null, a tap only dismisses the dialog.
     */
    DeliveryTimeListener listener;

    @InjectView(R.id.lv_order_delivery_time)
    ListView lvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_time_picker_dialog);
        ButterKnife.inject(this);

        adapter = new DeliveryTimeAdapter(getContext(), times);
        lvTime.setAdapter(adapter);
        lvTime.setOnItemClickListener(new DeliveryTimeItemClickListener(this));
    }

    protected DeliveryTimePickerDialog(Context context) {
        super(context);
    }
}
