/*
 * Gives WheelView a count and a text for each index of the array it was built with. The array is
 * kept as passed, so element changes show on the next draw.
 */
package com.dormelin.hohoda.view.controls.PickerView.adapter;

import android.content.Context;

/**
 * The items of a wheel, from an array. The wheel draws each item's text itself, so the context
 * is not kept.
 */
public class WheelArrayAdapter<T> {

    private final T[] items;

    public WheelArrayAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    /**
     * null outside 0..getItemsCount()-1.
     */
    public CharSequence getItemText(int index) {
        // A null element has no text, so its row is left blank.
        if (index < 0 || index >= getItemsCount() || items[index] == null) {
            return null;
        }
        return items[index].toString();
    }
}
