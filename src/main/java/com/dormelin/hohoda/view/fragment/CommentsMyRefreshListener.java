/*
 * Reloads the user's comments on pull-to-refresh, asking for as many as are already shown so the
 * list keeps its length. For example, 37 shown gives fetchComments(37), and an empty list asks for
 * one page.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.view.controls.PullToRefresh.OnRefreshListener;

class CommentsMyRefreshListener implements OnRefreshListener {
    final CommentsMyFragment fragment;

    CommentsMyRefreshListener(CommentsMyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        int count = this.fragment.adapter.getCount();
        if (count > 0) {
            this.fragment.presenter.fetchComments(count);
        } else {
            this.fragment.presenter.fetchComments(CommentsMyFragment.pageSize);
        }
    }
}
