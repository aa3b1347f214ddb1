/*
 * Sends check changes of a main-screen tab to MainActivity.onTabCheckedChanged, the handler shared
 * with OrderTabCheckedListener. Each change reaches it, with no debouncing.
 */
package com.dormelin.hohoda.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class MyTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity$$ViewInjector injector;
    final MainActivity activity;
    /**
     * Used only by castParam, which throws, naming both methods, unless the button is a
     * RadioButton.
     */
    final ButterKnife.Finder finder;

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Fires on check and uncheck alike; onTabCheckedChanged receives only the RadioButton and
        // must read its checked state.
        this.activity.onTabCheckedChanged(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onTabCheckedChanged", 0));
    }

    MyTabCheckedListener(MainActivity$$ViewInjector injector, MainActivity activity, ButterKnife.Finder finder) {
        super();
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }
}
