/*
 * Click binding for the shop order detail's refuse button; after DebouncingOnClickListener filters
 * repeat taps, doClick calls onButtonRefuseOrderClick on the activity.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuseOrderClickListener extends DebouncingOnClickListener {

    final OrderShopOrderDetailActivity$$ViewInjector injector;
    final OrderShopOrderDetailActivity activity;

    RefuseOrderClickListener(OrderShopOrderDetailActivity$$ViewInjector injector, OrderShopOrderDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onButtonRefuseOrderClick();
    }
}
