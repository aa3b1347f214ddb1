package com.dormelin.hohoda.activity;

/**
 * Runnable that closes the order preview after its message.
 */
class PreviewReloadTask implements Runnable {

    final OrderPreviewActivity activity;

    PreviewReloadTask(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }
}
