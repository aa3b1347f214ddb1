package com.dormelin.hohoda.activity;

/**
 * Runnable that opens the login screen from the order preview.
 */
class PreviewReloadTask implements Runnable {

    final OrderPreviewActivity activity;

    PreviewReloadTask(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.navigateToLogin(activity, false);
    }
}
