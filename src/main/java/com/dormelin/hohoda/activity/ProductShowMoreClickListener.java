/*
 * Click binding for the product detail's show-more control; DebouncingOnClickListener ignores taps
 * that come too close together, and each accepted tap runs onShowMoreClick on the product
 * activity.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductShowMoreClickListener extends DebouncingOnClickListener {

    final SearchShopProductDetailActivity$$ViewInjector injector;
    final SearchShopProductDetailActivity activity;

    ProductShowMoreClickListener(SearchShopProductDetailActivity$$ViewInjector injector, SearchShopProductDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onShowMoreClick();
    }
}
