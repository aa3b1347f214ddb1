/*
 * Runs a shop search on pull-to-refresh using the fragment's current keyword, address, category
 * filter and sort order. Whatever the fragment holds at that moment decides the query.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.view.controls.PullToRefresh.OnRefreshListener;

class SearchRefreshListener implements OnRefreshListener {
    final SearchFragment fragment;

    SearchRefreshListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.presenter.searchShops(this.fragment.keyword, this.fragment.address, this.fragment.filterCategory, this.fragment.sortOrder);
    }
}
