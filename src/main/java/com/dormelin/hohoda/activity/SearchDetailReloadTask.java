package com.dormelin.hohoda.activity;

/**
 * Runnable that closes the shop detail screen after its message.
 */
class SearchDetailReloadTask implements Runnable {

    final SearchShopDetailActivity activity;

    SearchDetailReloadTask(SearchShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }
}
