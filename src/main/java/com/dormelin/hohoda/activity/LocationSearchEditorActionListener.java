/*
 * Starts a location search when the keyboard's search action fires on the activity's search field,
 * limited to the city of the activity's current address.
 */
package com.dormelin.hohoda.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class LocationSearchEditorActionListener implements TextView.OnEditorActionListener {
    final MyLocationSearchActivity activity;

    LocationSearchEditorActionListener(MyLocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming turns a field of only spaces into an empty keyword, which skips the search
            // and returns false so the keyboard's default handling runs.
            String keyword = this.activity.etSearch.getText().toString().trim();

            if (keyword.length() != 0) {
                this.activity.hideKeypad(this.activity.etSearch);
                this.activity.presenter.searchLocation(
                        this.activity.address.getIdCity(),
                        keyword
                );

                return true;
            }
        }

        return false;
    }
}
