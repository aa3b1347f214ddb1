/*
 * Debounced click listener for the fourth view of this group; taps that pass the debounce call
 * SearchFragment.onSearchLocation.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same action as SearchLocationIconClickListener, for a different view. It calls onSearchLocation with
 * debounced taps.
 */
class SearchLocationTextClickListener extends DebouncingOnClickListener {
    final SearchFragment$$ViewInjector injector;
    final SearchFragment fragment;

    SearchLocationTextClickListener(SearchFragment$$ViewInjector searchFragment$$ViewInjector, SearchFragment fragment) {
        this.injector = searchFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored, so all four listeners behave alike; to change the action
        // for every view, change onSearchLocation itself.
        this.fragment.onSearchLocation();
    }
}
