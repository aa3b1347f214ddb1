/*
 * Receives a wheel's previous and new current-item indices on every change.
 */
package com.dormelin.hohoda.view.controls.PickerView;

/**
 * Told each time a wheel's current item changes, while scrolling as well.
 */
public interface WheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
