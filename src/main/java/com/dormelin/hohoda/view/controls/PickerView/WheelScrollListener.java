/*
 * Receives the start and end of each wheel movement, once each.
 */
package com.dormelin.hohoda.view.controls.PickerView;

/**
 * Told when a wheel starts moving, and when it has come to rest on an item.
 */
public interface WheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
