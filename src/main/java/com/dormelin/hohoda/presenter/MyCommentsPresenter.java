/*
 * Each fetch shows progress and sends a request under TAG, with a callback told by lastCommentId
 * whether the page replaces or extends the list. clearUnreadComments hands its work to the
 * handler. Once detach has cleared the view, the fetches send nothing.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.request.CommentListRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopCommentsRequest;
import com.dormelin.hohoda.view.CommentListView;

/**
 * Comment management: the user's own comments and the comments on the user's shop, in pages
 * of which the first replaces the list and the next ones are appended.
 */
public class MyCommentsPresenter extends BasePresenter {
    static String TAG = "MyCommentsPresenter";
    CommentListView view;

    public MyCommentsPresenter(CommentListView view) {
        super(view.getContext());
        this.view = view;
    }

    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    public void fetchComments(int pageSize) {
        // -1 is the cursor for the first page. It is not above 0, so the callback replaces the
        // list.
        fetchCommentsBefore(-1, pageSize);
    }

    public void fetchCommentsBefore(long lastCommentId, int pageSize) {
        if (view != null) {
            view.showProgress();
            CommentListRequest request = new CommentListRequest(view.getSessionId(), lastCommentId, pageSize,
                    new MyCommentsCallback(this, lastCommentId > 0));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * A shopId of -1 is not sent, and the server takes the user's own shop.
     */
    public void fetchShopComments(long shopId, int pageSize) {
        fetchShopCommentsBefore(shopId, -1, pageSize);
    }

    public void fetchShopCommentsBefore(long shopId, long lastCommentId, int pageSize) {
        if (view != null) {
            view.showProgress();
            // Uses the same cursor rule as fetchCommentsBefore. shopId is passed through as given,
            // including -1.
            ShopCommentsRequest request = new ShopCommentsRequest(view.getSessionId(), lastCommentId, pageSize,
                    shopId, new ShopCommentsCallback(this, lastCommentId > 0));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * Marks the shop's comments as read. The shop list calls this from a worker thread, so the
     * request is sent from the main thread.
     */
    public void clearUnreadComments() {
        // The post returns at once, and the clearing runs later in UnreadClearCallback on the
        // handler's thread.
        handler.post(new UnreadClearCallback(this));
    }
}
