/*
 * Click binding for the shop order detail's finish button; after DebouncingOnClickListener filters
 * repeat taps, doClick calls onButtonFinishOrderClick on the activity.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishOrderClickListener extends DebouncingOnClickListener {

    final OrderShopOrderDetailActivity$$ViewInjector injector;
    final OrderShopOrderDetailActivity activity;

    FinishOrderClickListener(OrderShopOrderDetailActivity$$ViewInjector injector, OrderShopOrderDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onButtonFinishOrderClick();
    }
}
