package com.dormelin.hohoda.activity;

/**
 * Runnable that opens the login screen from the comment detail screen.
 */
class DetailReloadTask implements Runnable {

    final OrderProductCommentDetailActivity activity;

    DetailReloadTask(OrderProductCommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.navigateToLogin(activity, false);
    }
}
