/*
 * Binds an OrderFragment's layout views to its fields, attaches checked-change listeners to its
 * six radio buttons, and later clears those fields. inject looks up each view by resource id
 * through the Finder, casts it to the field's type and stores it on the target. reset nulls the
 * same twelve fields so the fragment holds no views once its layout is gone. inject must run
 * before the fragment touches any of these fields.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class OrderFragment$$ViewInjector<T extends OrderFragment> implements Injector<T> 
{
  /**
   * source is the root view passed to ButterKnife.inject. findRequiredView throws when an id is
   * missing from it, and the description string names the field and any bound method, so the error
   * points at the member that needed the view.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each radio button is looked up once and used twice: it is cast into its field, and as a
    // CompoundButton it gets a listener built from this injector, the target and the finder. The
    // description names onShopTypeChanged as the handler for both shop-type buttons.
    view = finder.findRequiredView(source, R.id.rb_order_my_order, "field 'rbMyOrder' and method 'onShopTypeChanged'");
    target.rbMyOrder = finder.castView(view, R.id.rb_order_my_order, "field 'rbMyOrder'");
    ((CompoundButton) view).setOnCheckedChangeListener(new MyOrderCheckedListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rb_order_shop_order, "field 'rbShopOrder' and method 'onShopTypeChanged'");
    target.rbShopOrder = finder.castView(view, R.id.rb_order_shop_order, "field 'rbShopOrder'");
    ((CompoundButton) view).setOnCheckedChangeListener(new ShopOrderCheckedListener(this, target, finder));
    // The four status buttons follow the same pattern, each with its own listener class, and their
    // descriptions name onShopOrderTypeChanged as the handler.
    view = finder.findRequiredView(source, R.id.rb_order_status_new, "field 'rbShopOrderNew' and method 'onShopOrderTypeChanged'");
    target.rbShopOrderNew = finder.castView(view, R.id.rb_order_status_new, "field 'rbShopOrderNew'");
    ((CompoundButton) view).setOnCheckedChangeListener(new NewOrderCheckedListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rb_order_status_ongoing, "field 'rbShopOrderOngoing' and method 'onShopOrderTypeChanged'");
    target.rbShopOrderOngoing = finder.castView(view, R.id.rb_order_status_ongoing, "field 'rbShopOrderOngoing'");
    ((CompoundButton) view).setOnCheckedChangeListener(new OngoingOrderCheckedListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rb_order_status_cancel, "field 'rbShopOrderCancel' and method 'onShopOrderTypeChanged'");
    target.rbShopOrderCancel = finder.castView(view, R.id.rb_order_status_cancel, "field 'rbShopOrderCancel'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CancelledOrderCheckedListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rb_order_status_completed, "field 'rbShopOrderCompleted' and method 'onShopOrderTypeChanged'");
    target.rbShopOrderCompleted = finder.castView(view, R.id.rb_order_status_completed, "field 'rbShopOrderCompleted'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompletedOrderCheckedListener(this, target, finder));
    // The radio group and the five lists only get fields, with no listeners here; OrderFragment
    // attaches theirs itself in bindListeners.
    view = finder.findRequiredView(source, R.id.rg_order_status, "field 'rgOrderStatus'");
    target.rgOrderStatus = finder.castView(view, R.id.rg_order_status, "field 'rgOrderStatus'");
    view = finder.findRequiredView(source, R.id.lv_order_my_order, "field 'lvMyOrder'");
    target.lvMyOrder = finder.castView(view, R.id.lv_order_my_order, "field 'lvMyOrder'");
    view = finder.findRequiredView(source, R.id.lv_order_new, "field 'lvOrderNew'");
    target.lvOrderNew = finder.castView(view, R.id.lv_order_new, "field 'lvOrderNew'");
    view = finder.findRequiredView(source, R.id.lv_order_ongoing, "field 'lvOrderOngoing'");
    target.lvOrderOngoing = finder.castView(view, R.id.lv_order_ongoing, "field 'lvOrderOngoing'");
    view = finder.findRequiredView(source, R.id.lv_order_cancel, "field 'lvOrderCancel'");
    target.lvOrderCancel = finder.castView(view, R.id.lv_order_cancel, "field 'lvOrderCancel'");
    view = finder.findRequiredView(source, R.id.lv_order_complete, "field 'lvOrderComplete'");
    target.lvOrderComplete = finder.castView(view, R.id.lv_order_complete, "field 'lvOrderComplete'");
  }

  /**
   * Called through ButterKnife.reset in the fragment's onDestroyView. Only the fields are nulled;
   * the listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.rbMyOrder = null;
    target.rbShopOrder = null;
    target.rbShopOrderNew = null;
    target.rbShopOrderOngoing = null;
    target.rbShopOrderCancel = null;
    target.rbShopOrderCompleted = null;
    target.rgOrderStatus = null;
    target.lvMyOrder = null;
    target.lvOrderNew = null;
    target.lvOrderOngoing = null;
    target.lvOrderCancel = null;
    target.lvOrderComplete = null;
  }
}
