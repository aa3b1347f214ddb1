/*
 * Pull-to-refresh callback for the completed-order list, sizing the presenter's loadFinishedOrders
 * call from completedOrderAdapter's current count.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.view.controls.PullToRefresh.OnRefreshListener;

/**
 * Refresh for the list backed by completedOrderAdapter.
 */
class CompletedOrderRefreshListener implements OnRefreshListener {
    final OrderFragment fragment;

    CompletedOrderRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Reloads as many orders as are shown. An empty list falls back to one page.
        int count = this.fragment.completedOrderAdapter.getCount();
        // For example, 30 rows shown gives loadFinishedOrders(30), so a refresh after paging does
        // not shrink the list, while 0 rows gives loadFinishedOrders(pageSize).
        if (count > 0) {
            this.fragment.presenter.loadFinishedOrders(count);
        } else {
            this.fragment.presenter.loadFinishedOrders(OrderFragment.pageSize);
        }
    }
}
