/*
 * Forwards taps on the copy control of the order detail screen to
 * OrderMyOrderDetailFragment.onCopyOrderClick. The ButterKnife debouncing base class drops a tap
 * that comes right after another handled click.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailCopyClickListener extends DebouncingOnClickListener {
    final OrderMyOrderDetailFragment$$ViewInjector injector;
    final OrderMyOrderDetailFragment fragment;

    OrderDetailCopyClickListener(OrderMyOrderDetailFragment$$ViewInjector orderMyOrderDetailFragment$$ViewInjector, OrderMyOrderDetailFragment fragment) {
        this.injector = orderMyOrderDetailFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onCopyOrderClick();
    }
}
