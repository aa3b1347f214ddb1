/*
 * Shows a pull-to-refresh list of CommentModel rows in pages, using a RefreshListView whose footer
 * stays visible only while another page may exist. The first onResume builds the adapter and fires
 * the refresh listener once. showRefreshedComments replaces the rows and appendComments adds to
 * them, while stopRefreshing and stopLoading end an indicator without touching the list. The
 * loaded flag and the adapter belong to the fragment instance, so a rebuilt view reuses them
 * rather than loading again.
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

public class CommentsMyFragment extends Fragment {

    private BaseActivity activity;

    /**
     * Page length that decides the footer: a batch of at least 10 rows may be followed by more,
     * and a shorter batch is the last. It is static, so every instance shares it.
     */
    static int pageSize = 10;

    /**
     * Set on the first onResume and never cleared, so the initial refresh runs once per fragment
     * instance.
     */
    private boolean loaded;

    MyCommentsPresenter presenter;

    @InjectView(R.id.lv_comments_list)
    RefreshListView lvCommentList;

    /**
     * Null until the first onResume creates it.
     */
    CommentListAdapter adapter;

    /**
     * Built with this fragment when the fragment is constructed, and reused by every view the
     * fragment inflates.
     */
    private OnRefreshListener refreshListener = new CommentsMyRefreshListener(this);

    private LoadMoreListener loadListener = new CommentsMyLoadMoreListener(this);

    public void stopRefreshing() {
        lvCommentList.onRefreshComplete();
    }

    public void setPresenter(MyCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    public void showRefreshedComments(List<CommentModel> comments) {
        lvCommentList.onRefreshComplete();
        adapter.clearComments();

        // An empty result leaves the rows cleared and hides the footer.
        if (comments == null || comments.size() == 0) {
            lvCommentList.setShowFooter(false);
            return;
        }

        // With pageSize 10, a batch of 10 keeps the footer for another page, while a batch of 7
        // hides it.
        if (comments.size() < pageSize) {
            lvCommentList.setShowFooter(false);
        } else {
            lvCommentList.setShowFooter(true);
        }

        adapter.addComments(comments);
    }

    public void stopLoading() {
        lvCommentList.onLoadComplete();
    }

    public void appendComments(List<CommentModel> comments) {
        // Unlike a refresh, the existing rows are kept, and an empty batch only hides the footer.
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
        // Drops the references held after detach. A new presenter must be set with
        // setPresenter before use.
        activity = null;
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs only once, because the earlier setAdapter in onCreateView was given the still-null
        // adapter.
        if (!loaded) {
            loaded = true;

            adapter = new CommentListAdapter(activity, true);
            lvCommentList.setAdapter(adapter);

            refreshListener.onRefresh();
        }
    }

}
