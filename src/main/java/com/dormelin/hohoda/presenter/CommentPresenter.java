/*
 * Drives a comment screen through its CommentView. Each public action shows progress and sends one
 * request under TAG, and its callback later updates the same view field. detach cancels the
 * requests sent under TAG and clears view, after which postComment and loadLatestComment do
 * nothing.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.request.CommentOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderCommentsRequest;
import com.dormelin.hohoda.view.CommentView;

public class CommentPresenter extends BasePresenter {
    /**
     * TAG groups this presenter's requests so that detach can cancel them, and the callbacks pass
     * it to validateRequest.
     */
    static String TAG = CommentPresenter.class.getSimpleName();
    CommentView view;

    public CommentPresenter(CommentView view) {
        super(view.getContext());
        this.view = view;
    }

    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    public void postComment(int rating, String comment, long orderId, long productId) {
        if (view != null) {
            view.showProgress();
            CommentOrderRequest request = new CommentOrderRequest(view.getSessionId(),
                    comment, rating, orderId, productId,
                    new CommentPostCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void loadLatestComment(long orderId, long productId) {
        if (view != null) {
            view.showProgress();
            OrderCommentsRequest request = new OrderCommentsRequest(view.getSessionId(), orderId, productId,
                    new LatestCommentCallback(this));
            view.sendRequest(request, TAG);
        }
    }
}
