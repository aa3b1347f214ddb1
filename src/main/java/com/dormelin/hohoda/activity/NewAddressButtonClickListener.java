/*
 * Debounced click handler that calls the address management activity's onNewAddressButtonClick.
 * The ButterKnife superclass filters rapid repeat taps before doClick runs, and the view is
 * ignored.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewAddressButtonClickListener extends DebouncingOnClickListener {
    final MyAddressManagementActivity$$ViewInjector injector;
    final MyAddressManagementActivity activity;

    @Override
    public void doClick(View view) {
        activity.onNewAddressButtonClick();
    }

    NewAddressButtonClickListener(MyAddressManagementActivity$$ViewInjector injector, MyAddressManagementActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
        
    }
}
