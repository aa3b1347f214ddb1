/*
 * Pages older comments into the user's own comment list. When the pull-to-refresh control asks for
 * more, the id of the last shown comment is the cursor, and one page is requested before it.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.view.controls.PullToRefresh.LoadMoreListener;

class CommentsMyLoadMoreListener implements LoadMoreListener {
    final CommentsMyFragment fragment;

    CommentsMyLoadMoreListener(CommentsMyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        int count = this.fragment.adapter.getCount();
        // An empty list has no last comment to page from, so no request is sent.
        if (count > 0) {
            CommentModel lastOne = (CommentModel) this.fragment.adapter.getItem(count - 1);
            this.fragment.presenter.fetchCommentsBefore(lastOne.getId(), CommentsMyFragment.pageSize);
        }
    }
}
