/*
 * Shows the user's own comments and the shop's comments as two tabs, swapping a fragment into one
 * container as the radio buttons change. One MyCommentsPresenter is shared: each fragment receives
 * it when shown, and the presenter's results come back to this activity, which passes them to the
 * matching fragment. validateRequest also stops the refresh and load indicators of whichever
 * list's request finished. Checking the first button in onCreate is what opens the first tab; the
 * shop fragment is created only when its tab is first chosen.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.CommentListRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopCommentsRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.MyCommentsPresenter;
import com.dormelin.hohoda.view.CommentListView;
import com.dormelin.hohoda.view.fragment.CommentsMyFragment;
import com.dormelin.hohoda.view.fragment.CommentsShopFragment;

import java.util.List;

public class MyCommentsActivity extends BaseActivity implements CommentListView {

    @InjectView(R.id.rb_comment_my)
    RadioButton rbMyComments;

    @InjectView(R.id.rb_comment_shop)
    RadioButton rbShopComments;

    @InjectView(R.id.fl_comments_container)
    FrameLayout flCommentsContainer;

    private MyCommentsPresenter mPresenter;
    private CommentsMyFragment mMyCommentsFragment;
    private CommentsShopFragment mShopCommentsFragment;

    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, MyCommentsActivity.class);
    }

    /**
     * Reuses one fragment instance across tab switches and gives it the presenter again each time
     * before showFragment.
     */
    private void showMyComments() {
        if (mMyCommentsFragment == null) {
            mMyCommentsFragment = new CommentsMyFragment();
        }
        mMyCommentsFragment.setPresenter(this.mPresenter);
        showFragment(R.id.fl_comments_container, mMyCommentsFragment, CommentsMyFragment.class.getSimpleName());
    }

    private void showShopComments() {
        if (mShopCommentsFragment == null) {
            mShopCommentsFragment = new CommentsShopFragment();
        }
        mShopCommentsFragment.setPresenter(this.mPresenter);
        showFragment(R.id.fl_comments_container, mShopCommentsFragment, CommentsShopFragment.class.getSimpleName());
    }

    /**
     * The my-comments callbacks use mMyCommentsFragment, which exists once the first tab has been
     * shown from onCreate.
     */
    @Override
    public void showComments(List<CommentModel> comments) {
        mMyCommentsFragment.showRefreshedComments(comments);
    }

    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        // The base check always runs with isWarning true, whatever the caller passed. The
        // indicators are stopped whether or not it succeeded, and only for the two comment request
        // types.
        boolean isSuccess = super.validateRequest(presenter, request, tag, true);

        if (request instanceof CommentListRequest) {
            mMyCommentsFragment.stopRefreshing();
            mMyCommentsFragment.stopLoading();
        } else if (request instanceof ShopCommentsRequest) {
            mShopCommentsFragment.stopRefreshing();
            mShopCommentsFragment.stopLoading();
        }

        return isSuccess;
    }

    @Override
    public void appendComments(List<CommentModel> comments) {
        mMyCommentsFragment.appendComments(comments);
    }

    /**
     * The shop callbacks need mShopCommentsFragment, which exists only after the shop tab has been
     * opened at least once.
     */
    @Override
    public void showShopCommentList(List<CommentModel> comments) {
        mShopCommentsFragment.showRefreshedComments(comments);
    }

    @Override
    public void appendShopCommentList(List<CommentModel> comments) {
        mShopCommentsFragment.appendComments(comments);
    }

    @Override
    public void onUnreadCommentsCleared() {
        // Result code 1 with an empty intent tells the caller that unread comments were cleared.
        // It is set as soon as this is reported and reaches the caller when the screen finishes.
        setResult(1, new Intent());
    }

    @OnCheckedChanged({R.id.rb_comment_my, R.id.rb_comment_shop})
    void onCheckChanged(RadioButton button) {
       // Events for a button being unchecked are ignored; only the newly checked button chooses
       // the tab.
       if (button.isChecked()) {
            if (button == rbMyComments) {
                showMyComments();
            } else {
                showShopComments();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lists' fragments are made here with their callbacks, so none is restored from a saved
        // state; the restored radio button shows its list again.
        super.onCreate(null);
        setContentView(R.layout.activity_my_comments);
        titleView.setText(getString(R.string.text_comment_title));
        ButterKnife.inject(this);
        mPresenter = new MyCommentsPresenter(this);
        // Checking the button after injection and after the presenter exists fires onCheckChanged,
        // which opens the my-comments tab with the presenter already set.
        rbMyComments.setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the shared presenter, which both fragments hold, so neither receives results
        // afterwards.
        mPresenter.detach();
        mPresenter = null;
    }

}
