package com.dormelin.hohoda.view.fragment;

class CommentsShopReloadTask implements Runnable {
    final CommentsShopFragment fragment;

    CommentsShopReloadTask(CommentsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Each run triggers a full comment reload through the callback.
        this.fragment.presenter.clearUnreadComments();
    }
}
