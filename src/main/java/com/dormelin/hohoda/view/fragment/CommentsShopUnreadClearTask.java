/*
 * Runnable bound to one CommentsShopFragment that keeps no state of its own, so it can be posted
 * or run again any number of times.
 */
package com.dormelin.hohoda.view.fragment;

class CommentsShopUnreadClearTask implements Runnable {
    final CommentsShopFragment fragment;

    CommentsShopUnreadClearTask(CommentsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Each run marks the shop's comments read through the presenter.
        this.fragment.presenter.clearUnreadComments();
    }
}
