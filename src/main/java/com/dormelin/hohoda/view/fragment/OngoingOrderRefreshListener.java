/*
 * Pull-to-refresh callback for the ongoing-order list that calls the presenter's
 * loadSellerConfirmedOrders with a count drawn from ongoingOrderAdapter.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.view.controls.PullToRefresh.OnRefreshListener;

/**
 * Refresh for the list backed by ongoingOrderAdapter.
 */
class OngoingOrderRefreshListener implements OnRefreshListener {
    final OrderFragment fragment;

    OngoingOrderRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Reloads as many orders as are shown so the list keeps its length. An empty list asks for
        // one page.
        int count = this.fragment.ongoingOrderAdapter.getCount();
        // For example, 40 rows shown request 40 orders; an empty adapter uses pageSize instead.
        if (count > 0) {
            this.fragment.presenter.loadSellerConfirmedOrders(count);
        } else {
            this.fragment.presenter.loadSellerConfirmedOrders(OrderFragment.pageSize);
        }
    }
}
