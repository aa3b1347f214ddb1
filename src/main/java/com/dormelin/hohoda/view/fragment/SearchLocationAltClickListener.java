package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same action as SearchLocationClickListener, for a different view. It calls onSearchLocation with
 * debounced taps.
 */
class SearchLocationAltClickListener extends DebouncingOnClickListener {
    final SearchFragment$$ViewInjector injector;
    final SearchFragment fragment;

    SearchLocationAltClickListener(SearchFragment$$ViewInjector searchFragment$$ViewInjector, SearchFragment fragment) {
        this.injector = searchFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onSearchLocation();
    }
}
