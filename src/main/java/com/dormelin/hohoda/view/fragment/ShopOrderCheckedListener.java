/*
 * Checked-change listener for a second radio button that shares OrderFragment.onShopTypeChanged
 * with MyOrderCheckedListener, casting the button through the injector's Finder first.
 */
package com.dormelin.hohoda.view.fragment;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife.Finder;

class ShopOrderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Stored but unused by onCheckedChanged.
     */
    final OrderFragment$$ViewInjector injector;
    final OrderFragment fragment;
    /**
     * Its castParam performs the cast, and the method names passed along are put into the
     * failure's message.
     */
    final Finder finder;

    ShopOrderCheckedListener(OrderFragment$$ViewInjector orderFragment$$ViewInjector, OrderFragment fragment, Finder finder) {
        this.injector = orderFragment$$ViewInjector;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Same handler as MyOrderCheckedListener, for a second button. It also fires on
        // uncheck, and castParam throws if the view is not a RadioButton.
        this.fragment.onShopTypeChanged((RadioButton) this.finder.castParam(buttonView, "onCheckedChanged", 0, "onShopTypeChanged", 0));
    }
}
