/*
 * Receives the filter popup's chosen category and area, or its cancel.
 */
package com.dormelin.hohoda.view.controls;

public interface SearchFilterListener {
    /**
     * Either filter is null when none of its boxes is checked.
     */
    void onConfirm(String category, String area);

    void onCancel();
}
