package com.dormelin.hohoda.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class AddressDefaultStatusListener implements CompoundButton.OnCheckedChangeListener {
    final MyAddressEditActivity$$ViewInjector injector;
    final MyAddressEditActivity activity;
    final ButterKnife.Finder finder;

    @Override
    public void onCheckedChanged(CompoundButton cb, boolean checked) {
        // The checked flag is not forwarded; onDefaultStatusChanged gets the CheckBox and must
        // read its state, and castParam throws for another view type.
        activity.onDefaultStatusChanged(finder.<CheckBox>castParam(cb, "onCheckedChanged", 0, "onDefaultStatusChanged", 0));
    }

    AddressDefaultStatusListener(MyAddressEditActivity$$ViewInjector viewinjector, MyAddressEditActivity myaddresseditactivity, ButterKnife.Finder finder) {
        super();
        injector = viewinjector;
        activity = myaddresseditactivity;
        this.finder = finder;
        
    }
}
