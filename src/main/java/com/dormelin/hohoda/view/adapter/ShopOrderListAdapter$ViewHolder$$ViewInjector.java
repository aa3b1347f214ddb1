/*
 * Binds the eight views of an order row into a ShopOrderListAdapter.ViewHolder, whose constructor
 * runs this through ButterKnife.inject with the inflated row as source. After it returns, every
 * annotated field of the holder refers to a view inside that row, which getView then fills.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class ShopOrderListAdapter$ViewHolder$$ViewInjector<T extends ShopOrderListAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView looks the id up under source and fails with an
    // error naming the field when the layout lacks it, then castView casts the view to the field's
    // declared type. A layout view of the wrong type therefore also fails here rather than later
    // in getView.
    view = finder.findRequiredView(source, R.id.iv_order_shop_item_cover, "field 'ivItemCover'");
    target.ivItemCover = finder.castView(view, R.id.iv_order_shop_item_cover, "field 'ivItemCover'");
    view = finder.findRequiredView(source, R.id.tv_order_shop_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_order_shop_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_order_shop_item_price, "field 'tvItemPrice'");
    target.tvItemPrice = finder.castView(view, R.id.tv_order_shop_item_price, "field 'tvItemPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_shop_item_date, "field 'tvItemDate'");
    target.tvItemDate = finder.castView(view, R.id.tv_order_shop_item_date, "field 'tvItemDate'");
    view = finder.findRequiredView(source, R.id.tv_order_shop_item_status, "field 'tvItemStatus'");
    target.tvItemStatus = finder.castView(view, R.id.tv_order_shop_item_status, "field 'tvItemStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_shop_item_time, "field 'tvItemTime'");
    target.tvItemTime = finder.castView(view, R.id.tv_order_shop_item_time, "field 'tvItemTime'");
    view = finder.findRequiredView(source, R.id.iv_order_shop_item_delivery, "field 'ivItemDelivery'");
    target.ivItemDelivery = finder.castView(view, R.id.iv_order_shop_item_delivery, "field 'ivItemDelivery'");
    view = finder.findRequiredView(source, R.id.iv_order_shop_item_payment, "field 'ivItemPayment'");
    target.ivItemPayment = finder.castView(view, R.id.iv_order_shop_item_payment, "field 'ivItemPayment'");
  }

  /**
   * Clears every field that inject set, so the holder no longer references the row's views.
   */
  @Override public void reset(T target) {
    target.ivItemCover = null;
    target.tvItemName = null;
    target.tvItemPrice = null;
    target.tvItemDate = null;
    target.tvItemStatus = null;
    target.tvItemTime = null;
    target.ivItemDelivery = null;
    target.ivItemPayment = null;
  }
}
