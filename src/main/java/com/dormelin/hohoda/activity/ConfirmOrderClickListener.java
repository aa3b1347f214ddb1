/*
 * Click binding for the shop order detail's confirm button; DebouncingOnClickListener filters
 * rapid repeat taps, then doClick hands control to onButtonConfirmOrderClick on the activity.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderClickListener extends DebouncingOnClickListener {

    final OrderShopOrderDetailActivity$$ViewInjector injector;
    final OrderShopOrderDetailActivity activity;

    ConfirmOrderClickListener(OrderShopOrderDetailActivity$$ViewInjector injector, OrderShopOrderDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onButtonConfirmOrderClick();
    }
}
