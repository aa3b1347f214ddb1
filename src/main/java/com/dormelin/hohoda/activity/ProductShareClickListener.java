/*
 * Click binding for the product detail's share control; DebouncingOnClickListener ignores taps
 * that come too close together, and each accepted tap runs onShareClick on the activity.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductShareClickListener extends DebouncingOnClickListener {

    final SearchShopProductDetailActivity$$ViewInjector injector;
    final SearchShopProductDetailActivity activity;

    ProductShareClickListener(SearchShopProductDetailActivity$$ViewInjector injector, SearchShopProductDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onShareClick();
    }
}
