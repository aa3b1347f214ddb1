/*
 * Screen contract for the shop verification form, with one warning method per field so each
 * problem is reported on its own.
 */
package com.dormelin.hohoda.view;

/**
 * Shop verification application: one warning per missing or malformed field, and the submitted
 * state.
 */
public interface ValidationApplyView extends BaseView {
    void showEmptyNameWarning();
    void showEmptyPhoneWarning();
    void showIllegalPhoneWarning();
    /**
     * No city was picked with the area.
     */
    void showEmptyCityWarning();
    void showEmptyAreaWarning();
    void showEmptyDetailAddressWarning();
    void showEmptyCookWarning();
    void onApplySucceeded();
}
