/*
 * Callback receiving the time string tapped in DeliveryTimePickerDialog's list.
 */
package com.dormelin.hohoda.view.controls;

public interface DeliveryTimeListener {
    void onTimeSelected(String seletedTime);
}
