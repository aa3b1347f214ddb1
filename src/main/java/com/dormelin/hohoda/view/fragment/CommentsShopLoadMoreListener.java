/*
 * Loads older shop comments when the pull-to-refresh control asks for more. The last shown
 * comment's id is the cursor, and -1L is passed as the first argument of each request.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.view.controls.PullToRefresh.LoadMoreListener;

class CommentsShopLoadMoreListener implements LoadMoreListener {
    final CommentsShopFragment fragment;

    CommentsShopLoadMoreListener(CommentsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        int count = this.fragment.adapter.getCount();
        // With no comments shown there is no cursor, so nothing is requested.
        if (count > 0) {
            CommentModel lastOne = (CommentModel) this.fragment.adapter.getItem(count - 1);
            this.fragment.presenter.fetchShopCommentsBefore(-1L, lastOne.getId(), CommentsShopFragment.pageSize);
        }
    }
}
