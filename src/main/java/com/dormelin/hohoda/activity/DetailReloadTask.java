package com.dormelin.hohoda.activity;

/**
 * Runnable that closes the comment detail screen after its message.
 */
class DetailReloadTask implements Runnable {

    final OrderProductCommentDetailActivity activity;

    DetailReloadTask(OrderProductCommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }
}
