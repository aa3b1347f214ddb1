/*
 * Debounced click listener whose doClick calls SearchFragment.onSearchLocation whatever view was
 * tapped; the injector reference is stored but not used.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * One of four listeners that all call onSearchLocation. Each is bound to a different view, and
 * each is debounced separately.
 */
class SearchLocationIconClickListener extends DebouncingOnClickListener {
    final SearchFragment$$ViewInjector injector;
    final SearchFragment fragment;

    SearchLocationIconClickListener(SearchFragment$$ViewInjector searchFragment$$ViewInjector, SearchFragment fragment) {
        this.injector = searchFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class's onClick decides whether this runs, and a tap it filters out never
        // reaches the fragment.
        this.fragment.onSearchLocation();
    }
}
