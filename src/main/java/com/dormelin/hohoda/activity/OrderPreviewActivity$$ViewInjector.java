/*
 * Binds the views of OrderPreviewActivity's layout to its fields and attaches its click listeners,
 * as the helper class that ButterKnife.inject finds by the $$ViewInjector name suffix. inject
 * resolves each view through the Finder against source and casts it to the field's type. It then
 * stores the view on target and, for views tied to a handler method, installs a listener object
 * built from this injector and the target. reset clears the same field references, while listeners
 * already set on the views stay in place. inject must run before any activity code reads these
 * fields.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

/**
 * The type bound keeps target at OrderPreviewActivity or a subclass, so the package-visible view
 * fields of that class can be written from this same package.
 */
public class OrderPreviewActivity$$ViewInjector<T extends OrderPreviewActivity>
  implements ButterKnife.Injector<T>
{
  /**
   * The Finder decides how a view is found in source. The quoted description text only goes into
   * the error raised when a required view is missing or cannot be cast to the field's type.
   */
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // A view that backs both a field and a click handler is read once into view, so the cast field
    // and the listener refer to the same instance.
    View view = (View)finder.findRequiredView(source, R.id.tv_order_delivery_way, "field 'tvDeliveryWay' and method 'onDeliveryWaySelect'");
    target.tvDeliveryWay = ((TextView)finder.castView(view, R.id.tv_order_delivery_way, "field 'tvDeliveryWay'"));
    // The delivery-way handler is reached from three views: this text, the icon and the row. Each
    // of them gets its own listener class.
    view.setOnClickListener(new OrderPreviewDeliveryWaySelectTextClick(this, target));
    target.tvDeliveryUserName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_delivery_user, "field 'tvDeliveryUserName'"), R.id.tv_order_delivery_user, "field 'tvDeliveryUserName'"));
    target.tvDeliveryPhone = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_delivery_phone, "field 'tvDeliveryPhone'"), R.id.tv_order_delivery_phone, "field 'tvDeliveryPhone'"));
    target.tvDeliverySelfTag = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_delivery_self, "field 'tvDeliverySelfTag'"), R.id.tv_order_delivery_self, "field 'tvDeliverySelfTag'"));
    // The address handler is likewise wired to the text, the select icon and the address row,
    // further down.
    view = (View)finder.findRequiredView(source, R.id.tv_order_delivery_address, "field 'tvDeliveryAddress' and method 'onDeliveryAddressSelect'");
    target.tvDeliveryAddress = ((TextView)finder.castView(view, R.id.tv_order_delivery_address, "field 'tvDeliveryAddress'"));
    view.setOnClickListener(new OrderPreviewDeliveryAddressSelectTextClick(this, target));
    view = (View)finder.findRequiredView(source, R.id.tv_order_comment, "field 'tvComment' and method 'onOrderCommentSelect'");
    target.tvComment = ((TextView)finder.castView(view, R.id.tv_order_comment, "field 'tvComment'"));
    view.setOnClickListener(new OrderPreviewCommentSelectTextClick(this, target));
    // Both payment checkboxes lead to one handler that receives the clicked CheckBox. Unlike the
    // other listeners, these two are also handed the finder.
    view = (View)finder.findRequiredView(source, R.id.cb_order_pay_offline, "field 'cbPayOffline' and method 'onPaywaySelect'");
    target.cbPayOffline = ((CheckBox)finder.castView(view, R.id.cb_order_pay_offline, "field 'cbPayOffline'"));
    view.setOnClickListener(new OrderPreviewPaywayOfflineClick(this, target, finder));
    view = (View)finder.findRequiredView(source, R.id.cb_order_pay_weixin, "field 'cbPayWeixin' and method 'onPaywaySelect'");
    target.cbPayWeixin = ((CheckBox)finder.castView(view, R.id.cb_order_pay_weixin, "field 'cbPayWeixin'"));
    view.setOnClickListener(new OrderPreviewPaywayWeixinClick(this, target, finder));
    target.tvPrice = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_price, "field 'tvPrice'"), R.id.tv_order_price, "field 'tvPrice'"));
    target.tvTotalPrice = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_total_price, "field 'tvTotalPrice'"), R.id.tv_order_total_price, "field 'tvTotalPrice'"));
    target.llOrderItemContainer = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_order_item_container, "field 'llOrderItemContainer'"), R.id.ll_order_item_container, "field 'llOrderItemContainer'"));
    view = (View)finder.findRequiredView(source, R.id.iv_order_delivery_select, "field 'ivDeliveryAddressSelect' and method 'onDeliveryAddressSelect'");
    target.ivDeliveryAddressSelect = ((ImageView)finder.castView(view, R.id.iv_order_delivery_select, "field 'ivDeliveryAddressSelect'"));
    view.setOnClickListener(new OrderPreviewDeliveryAddressSelectIconClick(this, target));
    view = (View)finder.findRequiredView(source, R.id.iv_order_delivery_way, "field 'ivDeliveryWaySelect' and method 'onDeliveryWaySelect'");
    target.ivDeliveryWaySelect = ((ImageView)finder.castView(view, R.id.iv_order_delivery_way, "field 'ivDeliveryWaySelect'"));
    view.setOnClickListener(new OrderPreviewDeliveryWaySelectIconClick(this, target));
    target.llDeliveryFee = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_order_delivery_fee, "field 'llDeliveryFee'"), R.id.ll_order_delivery_fee, "field 'llDeliveryFee'"));
    target.tvDeliveryFee = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_delivery_fee, "field 'tvDeliveryFee'"), R.id.tv_order_delivery_fee, "field 'tvDeliveryFee'"));
    target.ivDeliveryFee = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_order_delivery_fee_seperator, "field 'ivDeliveryFee'"), R.id.iv_order_delivery_fee_seperator, "field 'ivDeliveryFee'"));
    target.llDeliveryInformation = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_order_delivery_information, "field 'llDeliveryInformation'"), R.id.ll_order_delivery_information, "field 'llDeliveryInformation'"));
    // No cast is needed here because the field is declared as a plain View.
    target.viewPlaceHolder = (View)finder.findRequiredView(source, R.id.view_order_delivery_placeholder, "field 'viewPlaceHolder'");
    view = (View)finder.findRequiredView(source, R.id.ll_order_delivery_address, "field 'llDeliveryAddress' and method 'onDeliveryAddressSelect'");
    target.llDeliveryAddress = ((LinearLayout)finder.castView(view, R.id.ll_order_delivery_address, "field 'llDeliveryAddress'"));
    view.setOnClickListener(new OrderPreviewDeliveryAddressSelectClick(this, target));
    view = (View)finder.findRequiredView(source, R.id.ll_order_preview_delivery_way, "field 'llDeliveryWay' and method 'onDeliveryWaySelect'");
    target.llDeliveryWay = ((LinearLayout)finder.castView(view, R.id.ll_order_preview_delivery_way, "field 'llDeliveryWay'"));
    view.setOnClickListener(new OrderPreviewDeliveryWaySelectClick(this, target));
    view = (View)finder.findRequiredView(source, R.id.ll_order_preview_delivery_time, "field 'llDeliveryTime' and method 'onDeliveryTimeSelect'");
    target.llDeliveryTime = ((LinearLayout)finder.castView(view, R.id.ll_order_preview_delivery_time, "field 'llDeliveryTime'"));
    view.setOnClickListener(new OrderPreviewDeliveryTimeSelectClick(this, target));
    view = (View)finder.findRequiredView(source, R.id.tv_order_preview_delivery_time, "field 'tvDeliveryTime' and method 'onDeliveryTimeSelect'");
    target.tvDeliveryTime = ((TextView)finder.castView(view, R.id.tv_order_preview_delivery_time, "field 'tvDeliveryTime'"));
    view.setOnClickListener(new OrderPreviewDeliveryTimeSelectTextClick(this, target));
    // This is the last field binding. The four views after it are looked up only to attach
    // listeners and are not kept on the target.
    target.viewDeliverySperator = (View)finder.findRequiredView(source, R.id.view_order_preview_deliverySperator, "field 'viewDeliverySperator'");
    ((View)finder.findRequiredView(source, R.id.iv_order_preview_delivery, "method 'onDeliveryTimeSelect'")).setOnClickListener(new OrderPreviewDeliveryTimeSelectIconClick(this, target));
    ((View)finder.findRequiredView(source, R.id.ll_order_preview_comment, "method 'onOrderCommentSelect'")).setOnClickListener(new OrderPreviewCommentSelectClick(this, target));
    ((View)finder.findRequiredView(source, R.id.iv_order_comment, "method 'onOrderCommentSelect'")).setOnClickListener(new OrderPreviewCommentSelectIconClick(this, target));
    ((View)finder.findRequiredView(source, R.id.btn_order_submit, "method 'onCreateOrderClick'")).setOnClickListener(new OrderPreviewCreateOrderClick(this, target));
  }

  /**
   * Sets every field assigned in inject back to null, in the same order. The listener-only views
   * have no field to clear.
   */
  @Override
  public void reset(T target)
  {
    target.tvDeliveryWay = null;
    target.tvDeliveryUserName = null;
    target.tvDeliveryPhone = null;
    target.tvDeliverySelfTag = null;
    target.tvDeliveryAddress = null;
    target.tvComment = null;
    target.cbPayOffline = null;
    target.cbPayWeixin = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.llOrderItemContainer = null;
    target.ivDeliveryAddressSelect = null;
    target.ivDeliveryWaySelect = null;
    target.llDeliveryFee = null;
    target.tvDeliveryFee = null;
    target.ivDeliveryFee = null;
    target.llDeliveryInformation = null;
    target.viewPlaceHolder = null;
    target.llDeliveryAddress = null;
    target.llDeliveryWay = null;
    target.llDeliveryTime = null;
    target.tvDeliveryTime = null;
    target.viewDeliverySperator = null;
  }
}
