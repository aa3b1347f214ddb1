/*
 * Runs a search when the keyboard's search action fires. It trims the typed keyword, hides the
 * keypad, stores the keyword on the fragment and triggers the fragment's refresh listener.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchKeywordEditorActionListener implements TextView.OnEditorActionListener {
    final SearchFragment fragment;

    SearchKeywordEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for any other action leaves that action to the editor's default
        // handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String keyword = this.fragment.etSearchKeyword.getText().toString().trim();
        this.fragment.baseActivity.hideKeypad(this.fragment.etSearchKeyword);
        // The keyword must be stored before onRefresh, because SearchRefreshListener reads
        // fragment.keyword when it calls the presenter.
        this.fragment.keyword = keyword;
        this.fragment.refreshListener.onRefresh();
        return true;
    }
}
