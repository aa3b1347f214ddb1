/*
 * Click binding for the product detail's like control; DebouncingOnClickListener ignores taps that
 * come too close together, and each accepted tap runs onLikeClick on the activity.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductLikeClickListener extends DebouncingOnClickListener {

    final SearchShopProductDetailActivity$$ViewInjector injector;
    final SearchShopProductDetailActivity activity;

    ProductLikeClickListener(SearchShopProductDetailActivity$$ViewInjector injector, SearchShopProductDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLikeClick();
    }
}
