/*
 * Sends check changes of a main-screen tab to MainActivity.onTabCheckedChanged, shared with
 * MyTabCheckedListener. The handler tells the tabs apart by the RadioButton.
 */
package com.dormelin.hohoda.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class OrderTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity$$ViewInjector injector;
    final MainActivity activity;
    /**
     * Used only by castParam, which throws unless the button is a RadioButton.
     */
    final ButterKnife.Finder finder;

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Same handler as the other tab listeners; it fires on uncheck too, and only the
        // RadioButton, not the flag, is passed.
        this.activity.onTabCheckedChanged(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onTabCheckedChanged", 0));
    }

    OrderTabCheckedListener(MainActivity$$ViewInjector injector, MainActivity activity, ButterKnife.Finder finder) {
        super();
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }
}
