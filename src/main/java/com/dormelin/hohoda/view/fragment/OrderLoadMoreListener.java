/*
 * Loads older orders when the list asks for more, passing the id of the last shown order and the
 * page size to the presenter.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.view.controls.PullToRefresh.LoadMoreListener;

class OrderLoadMoreListener implements LoadMoreListener {
    final OrderFragment fragment;

    OrderLoadMoreListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        int count = this.fragment.myOrderAdapter.getCount();
        // Nothing is requested while the list is empty, because there is no last order to page
        // from.
        if (count > 0) {
            OrderModel lastOne = (OrderModel) this.fragment.myOrderAdapter.getItem(count - 1);
            this.fragment.presenter.loadOrdersForId(lastOne.getId(), OrderFragment.pageSize);
        }
    }
}
