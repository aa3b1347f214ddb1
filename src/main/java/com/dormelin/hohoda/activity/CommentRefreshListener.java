/*
 * Reloads the product comments on pull-to-refresh and asks for as many as are shown, so the list
 * keeps its length.
 */
package com.dormelin.hohoda.activity;

import com.dormelin.hohoda.view.controls.PullToRefresh;

class CommentRefreshListener implements PullToRefresh.OnRefreshListener {
    final SearchShopProductDetailActivity activity;

    @Override
    public void onRefresh() {
        int commentTotal = activity.commentAdapter.getCount();
        // For example, 35 loaded comments request 35 again, while an empty list falls back to
        // pageSize.
        if (commentTotal > 0) {
            activity.presenter.loadComments(activity.product.getId(), commentTotal);
        } else {
            activity.presenter.loadComments(activity.product.getId(), SearchShopProductDetailActivity.pageSize);
        }
    }

    CommentRefreshListener(SearchShopProductDetailActivity activity) {
        super();
        this.activity = activity;
        
    }
}
