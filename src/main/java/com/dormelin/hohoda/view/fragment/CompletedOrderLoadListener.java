/*
 * Load-more callback that asks the presenter for pageSize finished orders following the last row
 * of completedOrderAdapter.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.view.controls.PullToRefresh.LoadMoreListener;

/**
 * Pages older orders into completedOrderAdapter.
 */
class CompletedOrderLoadListener implements LoadMoreListener {
    final OrderFragment fragment;

    CompletedOrderLoadListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The last shown order's id is the paging cursor. An empty list sends no request.
        int count = this.fragment.completedOrderAdapter.getCount();
        if (count > 0) {
            // Index count - 1 is the bottom row: with 20 rows it reads item 19, whose id becomes
            // the cursor for the next page.
            OrderModel lastOne = (OrderModel) this.fragment.completedOrderAdapter.getItem(count - 1);
            this.fragment.presenter.loadFinishedOrdersForId(lastOne.getId(), OrderFragment.pageSize);
        }
    }
}
