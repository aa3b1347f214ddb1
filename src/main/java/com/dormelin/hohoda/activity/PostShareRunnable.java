/*
 * ShareProductRunnable posts this on the main looper when saving the screenshot fails. It hides
 * the detail activity's progress indicator, which it reaches through that runnable's owner.
 */
package com.dormelin.hohoda.activity;

class PostShareRunnable implements Runnable {
    final ShareProductRunnable parent;

    @Override
    public void run() {
       parent.owner.activity.hideProgress();
    }

    PostShareRunnable(ShareProductRunnable parent) {
        super();
        this.parent = parent;
        
    }
}
