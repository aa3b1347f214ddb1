/*
 * When run, checks the main activity's search radio button and then shows the search fragment.
 */
package com.dormelin.hohoda.activity;

class MyTabDelayedRunnable implements Runnable {
    final MainActivity activity;

    @Override
    public void run() {
        activity.mRadioButtonSearch.setChecked(true);
        activity.showSearchFragment();
    }

    MyTabDelayedRunnable(MainActivity activity) {
        super();
        this.activity = activity;
        
    }
}
