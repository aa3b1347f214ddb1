/*
 * When run, finishes the order detail activity through its navigator, passing false for the
 * transition.
 */
package com.dormelin.hohoda.activity;

class OrderMyOrderDetailCloseTask implements Runnable {
  final OrderMyOrderDetailActivity activity;

  OrderMyOrderDetailCloseTask(OrderMyOrderDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Holds the activity strongly and runs even if the activity has since finished.
   */
  @Override public void run() {
    activity.navigator.finishWithTransition(activity,false);
  }
}
