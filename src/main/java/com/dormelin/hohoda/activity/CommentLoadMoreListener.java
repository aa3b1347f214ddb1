/*
 * Loads the next page of product comments. It uses the id of the last comment now in the adapter
 * as the starting point and the activity's pageSize as the count.
 */
package com.dormelin.hohoda.activity;

import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.view.controls.PullToRefresh;

class CommentLoadMoreListener implements PullToRefresh.LoadMoreListener {
    final SearchShopProductDetailActivity activity;

    @Override
    public void onLoadMore() {
        int commentTotal = activity.commentAdapter.getCount();
        // With no comments shown there is no last id to start from, so nothing is requested.
        if (commentTotal > 0) {
            CommentModel comment = (CommentModel) activity.commentAdapter.getItem(commentTotal - 1);
            activity.presenter.loadMoreComments(activity.product.getId(), comment.getId(), SearchShopProductDetailActivity.pageSize);
        }
    }

    CommentLoadMoreListener(SearchShopProductDetailActivity activity) {
        super();
        this.activity = activity;
        
    }
}
