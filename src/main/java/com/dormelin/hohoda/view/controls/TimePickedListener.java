/*
 * Date and time arrive as separate strings, formatted by the picker.
 */
package com.dormelin.hohoda.view.controls;

/**
 * What TimePickerView reports: the day and the time confirmed, or the picker closed.
 */
public interface TimePickedListener {
    void onTimeSelected(String date, String time);

    void onCancel();
}
