package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dormelin.hohoda.R;

public class OrderShopOrderDetailActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.OrderShopOrderDetailActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_order_detail_item_container, "field 'llItemContainer'");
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
    view = finder.findRequiredView(source, R.id.ll_order_shop_detail_step1_container, "field 'llStep1Container'");
    target.llStep1Container = finder.castView(view, R.id.ll_order_shop_detail_step1_container, "field 'llStep1Container'");
    view = finder.findRequiredView(source, R.id.ll_order_detail_shop_step2_container, "field 'llStep2Container'");
    target.llStep2Container = finder.castView(view, R.id.ll_order_detail_shop_step2_container, "field 'llStep2Container'");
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
    target.viewTimeSeparator = view;
    view = finder.findRequiredView(source, R.id.btn_order_detail_confirm, "method 'onButtonConfirmOrderClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onButtonConfirmOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_order_detail_cancel, "method 'onButtonRefuseOrderClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onButtonRefuseOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_order_detail_finish, "method 'onButtonFinishOrderClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onButtonFinishOrderClick();
        }
      });
  }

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
    target.llStep1Container = null;
    target.llStep2Container = null;
    target.llOrderDeliveryFee = null;
    target.ivDeliveryFee = null;
    target.tvDeliveryFee = null;
    target.llDeliveryTime = null;
    target.tvDeliveryTime = null;
    target.viewTimeSeparator = null;
  }
}
