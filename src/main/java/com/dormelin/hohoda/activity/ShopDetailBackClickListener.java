/*
 * Click binding for the shop detail's back control; DebouncingOnClickListener filters taps that
 * come in quick succession, and each accepted tap calls onBackClick on the activity.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopDetailBackClickListener extends DebouncingOnClickListener {

    final SearchShopDetailActivity$$ViewInjector injector;
    final SearchShopDetailActivity activity;

    ShopDetailBackClickListener(SearchShopDetailActivity$$ViewInjector injector, SearchShopDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
