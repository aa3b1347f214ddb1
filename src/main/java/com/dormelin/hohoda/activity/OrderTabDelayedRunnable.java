/*
 * Checks the main activity's search radio button and shows the search fragment, the same two steps
 * MyTabDelayedRunnable takes.
 */
package com.dormelin.hohoda.activity;

class OrderTabDelayedRunnable implements Runnable {
    final MainActivity activity;

    @Override
    public void run() {
        activity.mRadioButtonSearch.setChecked(true);
        activity.showSearchFragment();
    }

    OrderTabDelayedRunnable(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
