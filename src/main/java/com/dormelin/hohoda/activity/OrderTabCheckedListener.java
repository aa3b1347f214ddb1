package com.dormelin.hohoda.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class OrderTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity$$ViewInjector injector;
    final MainActivity activity;
    final ButterKnife.Finder finder;

    @Override
    public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
        // Same handler as the other tab listeners; it fires on uncheck too, and only the
        // RadioButton, not the flag, is passed.
        this.activity.onTabCheckedChanged(finder.<RadioButton>castParam(paramCompoundButton, "onCheckedChanged", 0, "onTabCheckedChanged", 0));
    }

    OrderTabCheckedListener(MainActivity$$ViewInjector paramInjector, MainActivity paramMain, ButterKnife.Finder paramFinder) {
        super();
        injector = paramInjector;
        activity = paramMain;
        finder = paramFinder;
    }
}
