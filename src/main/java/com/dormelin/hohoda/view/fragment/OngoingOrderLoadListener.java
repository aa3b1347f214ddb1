/*
 * Load-more callback for the ongoing-order list that pages with the presenter's
 * loadSellerConfirmedOrdersForId from the last row of ongoingOrderAdapter.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.view.controls.PullToRefresh.LoadMoreListener;

/**
 * Pages older orders into ongoingOrderAdapter.
 */
class OngoingOrderLoadListener implements LoadMoreListener {
    final OrderFragment fragment;

    OngoingOrderLoadListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The last shown order's id is the paging cursor. An empty list sends no request.
        int count = this.fragment.ongoingOrderAdapter.getCount();
        if (count > 0) {
            // The cast assumes the adapter holds OrderModel rows; with 10 rows, item 9's id is the
            // cursor and pageSize the size.
            OrderModel lastOne = (OrderModel) this.fragment.ongoingOrderAdapter.getItem(count - 1);
            this.fragment.presenter.loadSellerConfirmedOrdersForId(lastOne.getId(), OrderFragment.pageSize);
        }
    }
}
