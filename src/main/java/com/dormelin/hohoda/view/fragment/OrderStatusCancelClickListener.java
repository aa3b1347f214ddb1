/*
 * Forwards taps on the cancel button of the order status screen to
 * OrderMyOrderStatusFragment.onOrderCancelClick. The ButterKnife base class debounces, so a tap
 * right after another handled click is dropped.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderStatusCancelClickListener extends DebouncingOnClickListener {
    final OrderMyOrderStatusFragment$$ViewInjector injector;
    final OrderMyOrderStatusFragment fragment;

    OrderStatusCancelClickListener(OrderMyOrderStatusFragment$$ViewInjector orderMyOrderStatusFragment$$ViewInjector, OrderMyOrderStatusFragment fragment) {
        this.injector = orderMyOrderStatusFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onOrderCancelClick();
    }
}
