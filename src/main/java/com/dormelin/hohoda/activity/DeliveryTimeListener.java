/*
 * Turns a picked delivery day and time into a millisecond ship time on the activity's order and
 * shows a readable label in tvDeliveryTime.
 */
package com.dormelin.hohoda.activity;

import com.dormelin.hohoda.view.controls.TimePickedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class DeliveryTimeListener implements TimePickedListener {

    final OrderPreviewActivity activity;

    DeliveryTimeListener(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String date, String time) {
        // The today label is matched ignoring case; any other date string must be in yyyy-MM-dd
        // form to be parsed below.
        if (date.equalsIgnoreCase("今日")) {
            // Today: combine the current date with the picked HH:mm
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // time must hold hour and minute split by a colon; for example, 18:30 sets hour 18 and
            // minute 30 on today's date, with seconds and millis zeroed.
            String[] strings = time.split(":");
            calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strings[0]));
            calendar.set(Calendar.MINUTE, Integer.valueOf(strings[1]));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            activity.order.setShipTime(calendar.getTimeInMillis());
            activity.tvDeliveryTime.setText(date + " " + time);
        } else {
            try {
                // Parsing uses the default time zone; if it fails, neither the order nor the label
                // changes.
                Date shipDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date + " " + time);
                activity.order.setShipTime(shipDate.getTime());
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
                activity.tvDeliveryTime.setText(format.format(shipDate));
            } catch (ParseException e) {
                //Ignore
            }
        }
    }

    @Override
    public void onCancel() {

    }

}
