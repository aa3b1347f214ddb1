/*
 * Reloads shop comments on pull-to-refresh with the same -1L first argument as the load-more path.
 * It requests the currently shown count (25 shown gives 25), or one page when the list is empty.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.view.controls.PullToRefresh.OnRefreshListener;

class CommentsShopRefreshListener implements OnRefreshListener {
    final CommentsShopFragment fragment;

    CommentsShopRefreshListener(CommentsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        int count = this.fragment.adapter.getCount();
        if (count > 0) {
            this.fragment.presenter.fetchShopComments(-1L, count);
        } else {
            this.fragment.presenter.fetchShopComments(-1L, CommentsShopFragment.pageSize);
        }
    }
}
