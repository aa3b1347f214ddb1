package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced contact handler. It shares onContactClick with ShopContactIconClickListener, so both
 * views start the same flow.
 */
class ShopContactClickListener extends DebouncingOnClickListener {

    final SearchShopDetailActivity$$ViewInjector injector;
    final SearchShopDetailActivity activity;

    ShopContactClickListener(SearchShopDetailActivity$$ViewInjector injector, SearchShopDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onContactClick();
    }
}
