/*
 * Shows a paged pull-to-refresh list of CommentModel rows in the same way as CommentsMyFragment.
 * It differs in two places: the adapter is built with false as its second argument, and a refresh
 * that returns rows also starts CommentsShopUnreadClearTask on a new thread. The first onResume
 * creates the adapter and fires the refresh listener once. After that, showRefreshedComments
 * replaces the rows, appendComments adds to them, and the footer shows only after a full page.
 */
package com.dormelin.hohoda.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.presenter.MyCommentsPresenter;
import com.dormelin.hohoda.view.adapter.CommentListAdapter;
import com.dormelin.hohoda.view.controls.PullToRefresh.LoadMoreListener;
import com.dormelin.hohoda.view.controls.PullToRefresh.OnRefreshListener;
import com.dormelin.hohoda.view.controls.PullToRefresh.RefreshListView;

import java.util.List;

public class CommentsShopFragment extends Fragment {

    private BaseActivity activity;

    /**
     * A batch of at least this many rows keeps the footer shown; a shorter batch marks the last
     * page. It is static and shared by all instances.
     */
    static int pageSize = 10;

    /**
     * Never reset, so a rebuilt view does not repeat the initial refresh.
     */
    private boolean loaded;

    MyCommentsPresenter presenter;

    @InjectView(R.id.lv_comments_list)
    RefreshListView lvCommentList;

    CommentListAdapter adapter;

    /**
     * Created with this fragment at construction, and reattached to each new list view in
     * onCreateView.
     */
    private OnRefreshListener refreshListener = new CommentsShopRefreshListener(this);

    private LoadMoreListener loadListener = new CommentsShopLoadMoreListener(this);

    public void stopRefreshing() {
        lvCommentList.onRefreshComplete();
    }

    public void setPresenter(MyCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    public void showRefreshedComments(List<CommentModel> comments) {
        lvCommentList.onRefreshComplete();
        adapter.clearComments();

        // When the result is empty, the list stays cleared, the footer is hidden, and no
        // unread-clear task is started.
        if (comments == null || comments.size() == 0) {
            lvCommentList.setShowFooter(false);
            return;
        }

        // For example, 10 rows keep the footer, while 4 rows hide it.
        if (comments.size() < pageSize) {
            lvCommentList.setShowFooter(false);
        } else {
            lvCommentList.setShowFooter(true);
        }

        adapter.addComments(comments);
        // Starts only after a refresh that returns rows; appended pages never start it. A new
        // Thread is created on every such refresh.
        new Thread(new CommentsShopUnreadClearTask(this)).start();
    }

    public void stopLoading() {
        lvCommentList.onLoadComplete();
    }

    public void appendComments(List<CommentModel> comments) {
        // Existing rows are kept; only the footer state and the new rows change.
        lvCommentList.onLoadComplete();

        if (comments == null || comments.size() == 0) {
            lvCommentList.setShowFooter(false);
            return;
        }

        if (comments.size() < pageSize) {
            lvCommentList.setShowFooter(false);
        } else {
            lvCommentList.setShowFooter(true);
        }

        adapter.addComments(comments);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (BaseActivity)activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_comments_my, container, false);

        ButterKnife.inject(this, rootView);

        // 设置下拉刷新监听器
        lvCommentList.setOnRefreshListener(refreshListener);
        // 设置加载监听器
        lvCommentList.setOnLoadListener(loadListener);
        // A view made again for this instance shows the adapter built on the first resume.
        lvCommentList.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, setPresenter must be called again before the presenter is used.
        activity = null;
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!loaded) {
            loaded = true;

            // Built only on the first resume, with false as the second argument, and reused
            // afterwards.
            adapter = new CommentListAdapter(activity, false);
            lvCommentList.setAdapter(adapter);

            refreshListener.onRefresh();
        }
    }

}
