/*
 * Connects the order-detail fragment's view fields to the views in its inflated layout, hooks up
 * the copy button's click, and later clears those fields. inject runs once for each inflated
 * layout. For each id it asks the Finder for a required view, casts it to the field's declared
 * type and stores it on the target. reset nulls the same fields, so the fragment's views can be
 * released while the fragment itself lives on. The fragment calls inject from onCreateView and
 * reset from onDestroyView, so its fields are usable only between those two calls.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class OrderMyOrderDetailFragment$$ViewInjector<T extends OrderMyOrderDetailFragment> implements Injector<T> {
  /**
   * The last argument of each Finder call is a description used in the error that a required view
   * raises when its id is missing from the layout. The one local view variable is reused for every
   * lookup.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_order_detail_item_container, "field 'llItemContainer'");
    // castView's result type is inferred from the field it is assigned to, so a layout view of
    // another type fails here rather than later in the fragment.
    target.llItemContainer = finder.castView(view, R.id.ll_order_detail_item_container, "field 'llItemContainer'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_detail_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_delivery_way, "field 'tvOrderDeliveryWay'");
    target.tvOrderDeliveryWay = finder.castView(view, R.id.tv_order_detail_delivery_way, "field 'tvOrderDeliveryWay'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_payment_way, "field 'tvOrderPaymentWay'");
    target.tvOrderPaymentWay = finder.castView(view, R.id.tv_order_detail_payment_way, "field 'tvOrderPaymentWay'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_comment, "field 'tvOrderComment'");
    target.tvOrderComment = finder.castView(view, R.id.tv_order_detail_comment, "field 'tvOrderComment'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_contact, "field 'tvOrderContact'");
    target.tvOrderContact = finder.castView(view, R.id.tv_order_detail_contact, "field 'tvOrderContact'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_telephone, "field 'tvOrderTelephone'");
    target.tvOrderTelephone = finder.castView(view, R.id.tv_order_detail_telephone, "field 'tvOrderTelephone'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_address, "field 'tvOrderAddress'");
    target.tvOrderAddress = finder.castView(view, R.id.tv_order_detail_address, "field 'tvOrderAddress'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_shop, "field 'tvShopTag'");
    target.tvShopTag = finder.castView(view, R.id.tv_order_detail_shop, "field 'tvShopTag'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_delivery_self_address, "field 'tvSelfTag'");
    target.tvSelfTag = finder.castView(view, R.id.tv_order_detail_delivery_self_address, "field 'tvSelfTag'");
    view = finder.findRequiredView(source, R.id.ll_order_detail_address, "field 'llOrderAddressContainer'");
    target.llOrderAddressContainer = finder.castView(view, R.id.ll_order_detail_address, "field 'llOrderAddressContainer'");
    view = finder.findRequiredView(source, R.id.ll_order_detail_delivery_fee, "field 'llOrderDeliveryFee'");
    target.llOrderDeliveryFee = finder.castView(view, R.id.ll_order_detail_delivery_fee, "field 'llOrderDeliveryFee'");
    view = finder.findRequiredView(source, R.id.iv_order_detail_delivery_fee_seperator, "field 'ivDeliveryFee'");
    target.ivDeliveryFee = finder.castView(view, R.id.iv_order_detail_delivery_fee_seperator, "field 'ivDeliveryFee'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_delivery_fee, "field 'tvDeliveryFee'");
    target.tvDeliveryFee = finder.castView(view, R.id.tv_order_detail_delivery_fee, "field 'tvDeliveryFee'");
    view = finder.findRequiredView(source, R.id.ll_order_detail_delivery_time, "field 'llDeliveryTime'");
    target.llDeliveryTime = finder.castView(view, R.id.ll_order_detail_delivery_time, "field 'llDeliveryTime'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_delivery_time, "field 'tvDeliveryTime'");
    target.tvDeliveryTime = finder.castView(view, R.id.tv_order_detail_delivery_time, "field 'tvDeliveryTime'");
    view = finder.findRequiredView(source, R.id.view_order_detail_delivery_time, "field 'viewTimeSeparator'");
    // No castView call is made here because the field is typed as plain View.
    target.viewTimeSeparator = view;
    // The copy button gets no field. The lookup only serves to attach a listener, and its
    // description names onCopyOrderClick as the handler. The listener is given both this injector
    // and the target.
    view = finder.findRequiredView(source, R.id.btn_order_detail_copy, "method 'onCopyOrderClick'");
    view.setOnClickListener(
      new OrderDetailCopyClickListener(this, target));
  }

  /**
   * Nulls exactly the 17 fields that inject assigns. The copy button's click listener is not
   * removed here.
   */
  @Override public void reset(T target) {
    target.llItemContainer = null;
    target.tvOrderPrice = null;
    target.tvOrderDeliveryWay = null;
    target.tvOrderPaymentWay = null;
    target.tvOrderComment = null;
    target.tvOrderContact = null;
    target.tvOrderTelephone = null;
    target.tvOrderAddress = null;
    target.tvShopTag = null;
    target.tvSelfTag = null;
    target.llOrderAddressContainer = null;
    target.llOrderDeliveryFee = null;
    target.ivDeliveryFee = null;
    target.tvDeliveryFee = null;
    target.llDeliveryTime = null;
    target.tvDeliveryTime = null;
    target.viewTimeSeparator = null;
  }
}
