package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Both this and AddressIconClickListener call onAddressClick, so either bound view reaches the same
 * handler.
 */
class AddressClickListener extends DebouncingOnClickListener {
    final MyAddressEditActivity$$ViewInjector injector;
    final MyAddressEditActivity activity;

    @Override
    public void doClick(View view) {
        activity.onAddressClick();
    }

    AddressClickListener(MyAddressEditActivity$$ViewInjector injector, MyAddressEditActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
        
    }
}
