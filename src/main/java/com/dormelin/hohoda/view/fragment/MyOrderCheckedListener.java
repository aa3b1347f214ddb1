/*
 * Checked-change listener that passes the changed radio button, cast through the injector's
 * Finder, to OrderFragment.onShopTypeChanged; it holds no state beyond its three references.
 */
package com.dormelin.hohoda.view.fragment;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife.Finder;

class MyOrderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Stored but not read by onCheckedChanged.
     */
    final OrderFragment$$ViewInjector injector;
    final OrderFragment fragment;
    /**
     * Supplies castParam, which checks the view's type before the fragment gets it.
     */
    final Finder finder;

    MyOrderCheckedListener(OrderFragment$$ViewInjector orderFragment$$ViewInjector, OrderFragment fragment, Finder finder) {
        this.injector = orderFragment$$ViewInjector;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is not passed on, so the fragment is also called when this button becomes
        // unchecked. castParam throws, naming both methods, if the view is not a RadioButton.
        this.fragment.onShopTypeChanged((RadioButton) this.finder.castParam(buttonView, "onCheckedChanged", 0, "onShopTypeChanged", 0));
    }
}
