package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same action as SearchLocationClickListener, for another view. It calls onSearchLocation with
 * debounced taps.
 */
class SearchLocationMoreClickListener extends DebouncingOnClickListener {
    final SearchFragment$$ViewInjector injector;
    final SearchFragment fragment;

    SearchLocationMoreClickListener(SearchFragment$$ViewInjector searchFragment$$ViewInjector, SearchFragment fragment) {
        this.injector = searchFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onSearchLocation();
    }
}
