/*
 * Click binding for the product detail's add-to-cart control; DebouncingOnClickListener ignores
 * taps that come too close together, and each accepted tap runs onAddShoppingCartClick on the
 * activity.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductAddCartClickListener extends DebouncingOnClickListener {

    final SearchShopProductDetailActivity$$ViewInjector injector;
    final SearchShopProductDetailActivity activity;

    ProductAddCartClickListener(SearchShopProductDetailActivity$$ViewInjector injector, SearchShopProductDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddShoppingCartClick();
    }
}
