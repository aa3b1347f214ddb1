/*
 * One of several checked-change listeners that all forward to
 * OrderFragment.onShopOrderTypeChanged; this one passes its button through the injector's Finder
 * for a typed cast.
 */
package com.dormelin.hohoda.view.fragment;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife.Finder;

class NewOrderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only stored; the callback does not use it.
     */
    final OrderFragment$$ViewInjector injector;
    final OrderFragment fragment;
    /**
     * castParam on this Finder performs the RadioButton cast.
     */
    final Finder finder;

    NewOrderCheckedListener(OrderFragment$$ViewInjector orderFragment$$ViewInjector, OrderFragment fragment, Finder finder) {
        this.injector = orderFragment$$ViewInjector;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires on both check and uncheck because isChecked is dropped. castParam throws, naming
        // both methods, if the view is not a RadioButton.
        this.fragment.onShopOrderTypeChanged((RadioButton) this.finder.castParam(buttonView, "onCheckedChanged", 0, "onShopOrderTypeChanged", 0));
    }
}
