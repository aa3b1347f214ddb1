/*
 * Binds the cart screen's list and total-price views to the activity's fields, and attaches
 * debouncing click listeners that route three views to the activity's two handlers. Each view is
 * found by id with findRequiredView, which throws if the id is missing from the inflated layout.
 * For that reason inject must run after the activity has set its content view. reset clears only
 * the two fields and leaves the click listeners attached to the views.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

// Generated code from Butter Knife. Do not modify!
public class OrderShoppingCartActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.OrderShoppingCartActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_order_shoppingcart, "field 'lvShoppingCart'");
    // castView checks the found view against the field's type, so a layout change to a different
    // widget type fails here rather than later.
    target.lvShoppingCart = finder.castView(view, R.id.lv_order_shoppingcart, "field 'lvShoppingCart'");
    view = finder.findRequiredView(source, R.id.tv_order_shoppingcart_total_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_order_shoppingcart_total_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.btn_order_shoppingcart_submit, "method 'onUpdateShoppingCartButtonClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUpdateShoppingCartButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ib_order_shoppingcart_clear, "method 'onClearShoppingCartClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClearShoppingCartClick();
        }
      });
    // The text view and the image button both call onClearShoppingCartClick, so either one
    // triggers the same clear request.
    view = finder.findRequiredView(source, R.id.tv_order_shoppingcart_clear, "method 'onClearShoppingCartClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClearShoppingCartClick();
        }
      });
  }

  /**
   * Only the injected fields are nulled; the listeners set in inject are not removed.
   */
  @Override public void reset(T target) {
    target.lvShoppingCart = null;
    target.tvPrice = null;
  }
}
