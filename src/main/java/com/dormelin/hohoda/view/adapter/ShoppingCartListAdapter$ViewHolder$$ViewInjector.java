/*
 * Binds the six views of a cart row into ShoppingCartListAdapter.ViewHolder when its constructor
 * calls ButterKnife.inject, before that constructor tags the add and subtract buttons.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class ShoppingCartListAdapter$ViewHolder$$ViewInjector<T extends ShoppingCartListAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent under source, and
    // castView casts to the field's type; the two button fields must be set here because the
    // holder's constructor calls setTag on them right after.
    view = finder.findRequiredView(source, R.id.img_cart_cover, "field 'imageProductCover'");
    target.imageProductCover = finder.castView(view, R.id.img_cart_cover, "field 'imageProductCover'");
    view = finder.findRequiredView(source, R.id.tv_cart_item_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_cart_item_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_cart_item_price, "field 'tvProductPrice'");
    target.tvProductPrice = finder.castView(view, R.id.tv_cart_item_price, "field 'tvProductPrice'");
    view = finder.findRequiredView(source, R.id.tv_cart_item_count, "field 'tvCartCount'");
    target.tvCartCount = finder.castView(view, R.id.tv_cart_item_count, "field 'tvCartCount'");
    view = finder.findRequiredView(source, R.id.ib_cart_item_add, "field 'ibAdd'");
    target.ibAdd = finder.castView(view, R.id.ib_cart_item_add, "field 'ibAdd'");
    view = finder.findRequiredView(source, R.id.ib_cart_item_subtract, "field 'ibSubtract'");
    target.ibSubtract = finder.castView(view, R.id.ib_cart_item_subtract, "field 'ibSubtract'");
  }

  /**
   * Nulls each bound field so the holder drops its row views.
   */
  @Override public void reset(T target) {
    target.imageProductCover = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvCartCount = null;
    target.ibAdd = null;
    target.ibSubtract = null;
  }
}
