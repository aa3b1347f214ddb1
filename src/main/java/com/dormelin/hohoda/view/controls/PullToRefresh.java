/*
 * Groups the paged-list widgets: a namespace with a private constructor, three listener types and
 * two ListView subclasses. RefreshListView runs a state machine on touch. It is DONE until a pull
 * starts from the top, then PULL or RELEASE while the header grows with the finger, then
 * REFRESHING after a release past refreshHeight, until onRefreshComplete. Load-more is a separate
 * flag raised in onScroll and cleared by onLoadComplete. RefreshShopListView changes only
 * interception.
 */
package com.dormelin.hohoda.view.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的列表及其监听器
 *
 * The lists and their listeners live in one type, so callers name them as
 * PullToRefresh.RefreshListView, PullToRefresh.OnRefreshListener and so on. In a layout a list is
 * given by its binary name: {@code <view class="com.dormelin.hohoda.view.controls.PullToRefresh$RefreshListView" .../>}.
 */
public final class PullToRefresh {

    private PullToRefresh() {
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Adds nothing to OnLoadMoreListener; implementations of either can be passed to
     * setOnLoadListener.
     */
    public interface LoadMoreListener extends OnLoadMoreListener {
    }

    /**
     * A ListView that calls its refresh listener when pulled down at the top and its load-more
     * listener when its footer comes into view at the bottom. The footer shows only while
     * setShowFooter(true) holds, which is how the callers say that more pages may follow.
     * Each call stays in force until onRefreshComplete or onLoadComplete.
     */
    public static class RefreshListView extends ListView implements AbsListView.OnScrollListener {

        /**
         * While in STATE_REFRESHING, no new pull can start and no page is loaded.
         */
        private static final int STATE_DONE = 0;
        private static final int STATE_PULL = 1;
        private static final int STATE_RELEASE = 2;
        private static final int STATE_REFRESHING = 3;

        // The header follows the finger at half its speed.
        private static final int PULL_RATIO = 2;

        private TextView headerText;
        private TextView footerText;
        /**
         * 50dp. Release at or past this distance starts a refresh. It is also the header height
         * while refreshing, and four times the footer's top and bottom padding.
         */
        private int refreshHeight;

        private int state = STATE_DONE;
        /**
         * Y of the touch where the pull began, or -1 while no pull has started in this gesture.
         */
        private float pullStartY = -1;
        /**
         * Set when onLoadMore is called, and blocks further calls until onLoadComplete.
         */
        private boolean loading;
        /**
         * Mirrors whether footerText is attached, so it is added or removed only once.
         */
        private boolean showFooter;

        private OnRefreshListener refreshListener;
        private OnLoadMoreListener loadListener;
        private AbsListView.OnScrollListener contentScrollListener;

        public RefreshListView(Context context) {
            super(context);
            init(context);
        }

        public RefreshListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        public RefreshListView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init(context);
        }

        private void init(Context context) {
            refreshHeight = (int) (50 * context.getResources().getDisplayMetrics().density);

            // The header text sits in a wrapping container, so a text height of 0 hides it.
            LinearLayout header = new LinearLayout(context);
            headerText = new TextView(context);
            headerText.setGravity(Gravity.CENTER);
            header.addView(headerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
            // Passing false makes the header row not selectable, so it takes no clicks.
            addHeaderView(header, null, false);
            setHeaderDividersEnabled(false);

            footerText = new TextView(context);
            footerText.setGravity(Gravity.CENTER);
            footerText.setPadding(0, refreshHeight / 4, 0, refreshHeight / 4);
            footerText.setText("加载中...");

            // This list is its own scroll listener. Other listeners go through
            // setContentViewScrollListener, since a plain setOnScrollListener call would replace
            // this one and stop load-more.
            super.setOnScrollListener(this);
        }

        public void setOnRefreshListener(OnRefreshListener listener) {
            refreshListener = listener;
        }

        public void setOnLoadListener(OnLoadMoreListener listener) {
            loadListener = listener;
        }

        /**
         * Scroll events of the list are handed on to this listener as well.
         */
        public void setContentViewScrollListener(AbsListView.OnScrollListener listener) {
            contentScrollListener = listener;
        }

        /**
         * true while more pages may follow: the footer shows and reaching it loads the next page.
         * false ends paging.
         */
        public void setShowFooter(boolean show) {
            // The same value twice does nothing, so the footer is never added twice.
            if (show == showFooter) {
                return;
            }
            showFooter = show;
            if (show) {
                // Passing false makes the footer not selectable, so tapping it does nothing.
                addFooterView(footerText, null, false);
            } else {
                removeFooterView(footerText);
            }
        }

        /**
         * Must be called after each refresh; until then the list stays in STATE_REFRESHING with
         * the header shown and no pulls or loads.
         */
        public void onRefreshComplete() {
            state = STATE_DONE;
            setHeaderHeight(0);
        }

        /**
         * Must follow each onLoadMore, whether the load worked or not, or no further page is
         * requested.
         */
        public void onLoadComplete() {
            loading = false;
        }

        /**
         * The label is chosen from state, so state must be set before this call.
         */
        private void setHeaderHeight(int height) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerText.getLayoutParams();
            params.height = height;
            headerText.setLayoutParams(params);
            if (state == STATE_REFRESHING) {
                headerText.setText("正在刷新...");
            } else if (state == STATE_RELEASE) {
                headerText.setText("松开刷新");
            } else {
                headerText.setText("下拉刷新");
            }
        }

        /**
         * Position 0 is the header. An empty list counts as at the top.
         */
        private boolean isAtTop() {
            return getFirstVisiblePosition() == 0
                    && (getChildCount() == 0 || getChildAt(0).getTop() >= getListPaddingTop());
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // With no refresh listener there is no pull at all. While refreshing, touches just
            // scroll the list.
            if (refreshListener == null || state == STATE_REFRESHING) {
                return super.onTouchEvent(ev);
            }

            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A down away from the top records no start.
                    pullStartY = isAtTop() ? ev.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A child may have taken the down event; the pull then starts here.
                    if (pullStartY < 0) {
                        if (isAtTop()) {
                            pullStartY = ev.getY();
                        }
                        // The first move at the top only records the start; the pull is measured
                        // from the next move.
                        break;
                    }
                    // For example, with refreshHeight 150 px, a finger 400 px below the start
                    // gives 200, which is past 150, so STATE_RELEASE. 260 px gives 130, so
                    // STATE_PULL.
                    int pulled = (int) (ev.getY() - pullStartY) / PULL_RATIO;
                    if (pulled > 0 && isAtTop()) {
                        if (state == STATE_DONE) {
                            // From here the pull owns the gesture: no row gets a click or long press.
                            cancelListTouch(ev);
                        }
                        state = pulled >= refreshHeight ? STATE_RELEASE : STATE_PULL;
                        setHeaderHeight(pulled);
                        // Consuming the move keeps the list from scrolling while the header grows.
                        return true;
                    }
                    // Moving back above the start, or the list leaving the top, drops the header
                    // and ends the pull.
                    if (state != STATE_DONE) {
                        state = STATE_DONE;
                        setHeaderHeight(0);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pullStartY = -1;
                    if (state != STATE_DONE) {
                        // Only a real lift past refreshHeight refreshes. A cancel, or a lift short
                        // of it, just hides the header.
                        if (state == STATE_RELEASE && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                            state = STATE_REFRESHING;
                            // The header stays at refreshHeight with the refreshing label until
                            // onRefreshComplete.
                            setHeaderHeight(refreshHeight);
                            refreshListener.onRefresh();
                        } else {
                            state = STATE_DONE;
                            setHeaderHeight(0);
                        }
                        // The up is consumed, so no row click follows a pull.
                        return true;
                    }
                    break;
            }
            return super.onTouchEvent(ev);
        }

        private void cancelListTouch(MotionEvent ev) {
            // A copy with ACTION_CANCEL makes ListView drop its pressed row and any pending click
            // and long press. Only the copy is recycled; the real event is left untouched.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (contentScrollListener != null) {
                contentScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (contentScrollListener != null) {
                contentScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }

            // The footer is the last row, so the last row in view means the footer is reached.
            if (showFooter && !loading && state != STATE_REFRESHING && loadListener != null
                    && visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                // The flag is set before calling out, so scroll events during onLoadMore cannot
                // load twice. For example, with a header, 12 rows and the footer, totalItemCount
                // is 14, and first 9 with 5 visible reaches 14 and loads.
                loading = true;
                loadListener.onLoadMore();
            }
        }
    }

    /**
     * 横向滑动时不拦截触摸事件的下拉刷新列表: the search page's rows hold sideways pagers, so a
     * gesture that moves more across than down is left to them.
     */
    public static class RefreshShopListView extends RefreshListView {

        private float lastX;
        private float lastY;
        /**
         * Sums of sideways and vertical travel since the down, in pixels.
         */
        private float sumDx;
        private float sumDy;

        public RefreshShopListView(Context context) {
            super(context);
        }

        public RefreshShopListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public RefreshShopListView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Each gesture starts with fresh sums.
                    lastX = ev.getX();
                    lastY = ev.getY();
                    sumDx = 0;
                    sumDy = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Absolute steps are summed, so back-and-forth motion adds up instead of
                    // cancelling. For example, moves of 10 across and 4 down, then 8 across and 6
                    // down, give 18 against 10, so the gesture is left to the row.
                    sumDx += Math.abs(ev.getX() - lastX);
                    sumDy += Math.abs(ev.getY() - lastY);
                    lastX = ev.getX();
                    lastY = ev.getY();
                    if (sumDx > sumDy) {
                        // Once the list does intercept, later moves go to onTouchEvent and this
                        // test no longer runs for that gesture.
                        return false;
                    }
                    break;
            }
            // Otherwise ListView decides as usual, for example taking a vertical drag.
            return super.onInterceptTouchEvent(ev);
        }
    }
}
