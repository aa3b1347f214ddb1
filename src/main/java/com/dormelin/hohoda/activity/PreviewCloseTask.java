/*
 * When run, finishes the order preview activity through its navigator, passing false for the
 * transition.
 */
package com.dormelin.hohoda.activity;

/**
 * Runnable that closes the order preview after its message.
 */
class PreviewCloseTask implements Runnable {

    final OrderPreviewActivity activity;

    PreviewCloseTask(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }
}
