/*
 * Lets a debounced click on a second view start SearchShopDetailActivity's contact action. The
 * clicked view is dropped, so no Finder cast is needed and none is kept.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second contact entry point. It calls the same onContactClick as ShopContactClickListener, with
 * no view argument.
 */
class ShopContactIconClickListener extends DebouncingOnClickListener {

    final SearchShopDetailActivity$$ViewInjector injector;
    final SearchShopDetailActivity activity;

    ShopContactIconClickListener(SearchShopDetailActivity$$ViewInjector injector, SearchShopDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    /**
     * Repeat taps in quick succession are filtered by the debouncing base class.
     */
    @Override
    public void doClick(View view) {
        activity.onContactClick();
    }
}
