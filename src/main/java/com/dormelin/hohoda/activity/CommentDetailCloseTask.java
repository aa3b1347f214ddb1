/*
 * When run, finishes the comment detail activity through its navigator, passing false for the
 * transition.
 */
package com.dormelin.hohoda.activity;

/**
 * Runnable that closes the comment detail screen after its message.
 */
class CommentDetailCloseTask implements Runnable {

    final OrderProductCommentDetailActivity activity;

    CommentDetailCloseTask(OrderProductCommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }
}
