/*
 * Forwards taps on the hide control to SearchFragment.hideSearchInput. The ButterKnife base class
 * debounces, so a tap arriving right after another handled click is dropped.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchHideInputClickListener extends DebouncingOnClickListener {
    final SearchFragment$$ViewInjector injector;
    final SearchFragment fragment;

    SearchHideInputClickListener(SearchFragment$$ViewInjector searchFragment$$ViewInjector, SearchFragment fragment) {
        this.injector = searchFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.hideSearchInput();
    }
}
