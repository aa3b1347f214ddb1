package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.OrderBaseModel;
import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.OrderShopOrderDetailPresenter;
import com.dormelin.hohoda.view.ShopOrderDetailView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderShopOrderDetailActivity extends BaseActivity implements ShopOrderDetailView {
    @InjectView(R.id.ll_order_detail_item_container)
    LinearLayout llItemContainer;

    @InjectView(R.id.tv_order_detail_price)
    TextView tvOrderPrice;

    @InjectView(R.id.tv_order_detail_delivery_way)
    TextView tvOrderDeliveryWay;

    @InjectView(R.id.tv_order_detail_payment_way)
    TextView tvOrderPaymentWay;

    @InjectView(R.id.tv_order_detail_comment)
    TextView tvOrderComment;

    @InjectView(R.id.tv_order_detail_contact)
    TextView tvOrderContact;

    @InjectView(R.id.tv_order_detail_telephone)
    TextView tvOrderTelephone;

    @InjectView(R.id.tv_order_detail_address)
    TextView tvOrderAddress;

    @InjectView(R.id.tv_order_detail_shop)
    TextView tvShopTag;

    @InjectView(R.id.tv_order_detail_delivery_self_address)
    TextView tvSelfTag;

    @InjectView(R.id.ll_order_detail_address)
    LinearLayout llOrderAddressContainer;

    @InjectView(R.id.ll_order_shop_detail_step1_container)
    LinearLayout llStep1Container;

    @InjectView(R.id.ll_order_detail_shop_step2_container)
    RelativeLayout llStep2Container;

    @InjectView(R.id.ll_order_detail_delivery_fee)
    LinearLayout llOrderDeliveryFee;

    @InjectView(R.id.iv_order_detail_delivery_fee_seperator)
    ImageView ivDeliveryFee;

    @InjectView(R.id.tv_order_detail_delivery_fee)
    TextView tvDeliveryFee;

    @InjectView(R.id.ll_order_detail_delivery_time)
    LinearLayout llDeliveryTime;

    @InjectView(R.id.tv_order_detail_delivery_time)
    TextView tvDeliveryTime;

    @InjectView(R.id.view_order_detail_delivery_time)
    View viewTimeSeparator;

    private long orderId;
    private boolean fromNotice;
    private OrderShopOrderDetailPresenter orderPresenter;
    private OrderModel order;

    public static Intent createIntent(Context context) {
        return new Intent(context, OrderShopOrderDetailActivity.class);
    }

    private void showOrderNotFound() {
        showMessage(getString(R.string.text_order_not_existed));
        new Handler().postDelayed(new ShopOrderCloseTask(OrderShopOrderDetailActivity.this), 1000);
    }

    private void refreshOrderStatus() {
        if (order.getStatus() == OrderBaseModel.Status.ORDER_CONFIRMED) {
            //刚刚下单
            titleView.setText(getString(R.string.text_order_status_new));
            llStep1Container.setVisibility(View.VISIBLE);
            llStep2Container.setVisibility(View.GONE);
        } else if (order.getStatus() == OrderBaseModel.Status.ORDER_SELLER_CONFIRMED) {
            //商家开始处理
            titleView.setText(getString(R.string.text_order_status_ongoing));
            llStep1Container.setVisibility(View.GONE);
            llStep2Container.setVisibility(View.VISIBLE);
        } else if (order.getStatus() == OrderBaseModel.Status.ORDER_REFUSED) {
            //订单已经取消
            titleView.setText(getString(R.string.text_order_status_cancel));
            llStep1Container.setVisibility(View.GONE);
            llStep2Container.setVisibility(View.GONE);
        } else if (order.getStatus() == OrderBaseModel.Status.ORDER_FINISHED) {
            titleView.setText(getString(R.string.text_order_status_completed));
            llStep1Container.setVisibility(View.GONE);
            llStep2Container.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrderSummary(OrderModel order) {
        this.order = order;
        refreshOrderStatus();
        tvOrderPrice.setText(String.format(getString(R.string.text_order_total_price_format), order.getTotalPaid()));
        List<OrderDetailModel> details = order.getOrderDetails();
        String productFormat = getString(R.string.text_order_product_count_format);
        String priceFormat = getString(R.string.text_product_detail_price_format);

        int lastIndex = details == null ? -1 : details.size() - 1;
        OrderDetailModel deliveryDetail = null;
        llItemContainer.removeAllViews();
        if (details != null && details.size() > 0) {
            for (int i = 0; i < details.size(); i++) {
                OrderDetailModel detail = details.get(i);
                if (detail.getDetailType().equalsIgnoreCase("delivery")) {
                    deliveryDetail = detail;
                    continue;
                }

                View view = LayoutInflater.from(this).inflate(R.layout.view_order_item, null, false);
                TextView tvName = (TextView) view.findViewById(R.id.tv_order_product_name);
                TextView tvCount = (TextView) view.findViewById(R.id.tv_order_product_count);
                TextView tvPrice = (TextView) view.findViewById(R.id.tv_order_product_price);
                ImageView ivSeparator = (ImageView) view.findViewById(R.id.iv_order_product_seperator);
                if (i != lastIndex) {
                    ivSeparator.setVisibility(View.GONE);
                }
                tvName.setText(detail.getProductName());
                tvCount.setText(String.format(productFormat, detail.getProductQuantity()));
                tvPrice.setText(String.format(priceFormat, detail.getProductPrice()));
                llItemContainer.addView(view);
            }
        }

        if (order.getShipTime() == 0) {
            tvDeliveryTime.setText(getString(R.string.text_order_delivery_immediately));
        } else {
            Date orderShipDate = new Date(order.getShipTime());
            Calendar orderShipCal = Calendar.getInstance();
            orderShipCal.setTime(orderShipDate);

            Date now = new Date();
            Calendar nowCal = Calendar.getInstance();
            nowCal.setTime(now);
            if (orderShipCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) &&
                    orderShipCal.get(Calendar.MONTH) == nowCal.get(Calendar.MONTH) &&
                    orderShipCal.get(Calendar.DATE) == nowCal.get(Calendar.DATE)) {
                tvDeliveryTime.setText(String.format("%s %02d:%02d",
                        getString(R.string.text_today), orderShipCal.get(Calendar.HOUR_OF_DAY), orderShipCal.get(Calendar.MINUTE)));
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("MM\u6708dd\u65e5 HH:mm");
                tvDeliveryTime.setText(sdf.format(orderShipDate));
            }
        }

        if (deliveryDetail != null) {
            tvDeliveryFee.setText(String.format(priceFormat, deliveryDetail.getProductPrice()));
            llOrderDeliveryFee.setVisibility(View.VISIBLE);
            ivDeliveryFee.setVisibility(View.VISIBLE);
        } else {
            llOrderDeliveryFee.setVisibility(View.GONE);
            ivDeliveryFee.setVisibility(View.GONE);
        }

        String comment = order.getOrderCustomerComment();
        if (TextUtils.isEmpty(comment)) {
            tvOrderComment.setText(getString(R.string.text_order_detail_empty_comment));
        } else {
            tvOrderComment.setText(comment);
        }

        tvShopTag.setVisibility(View.GONE);
        tvSelfTag.setVisibility(View.GONE);

        if (order.getIdAddress() == -1 ||
                order.getIdAddress() == 0) {
            order.setIdAddress(-1);
            tvOrderDeliveryWay.setText(getString(R.string.text_order_delivery_self));
            llOrderAddressContainer.setVisibility(View.GONE);
            tvOrderContact.setText(order.getCustomerProfile().getNickname());
            tvOrderTelephone.setText(order.getCustomerProfile().getMobilePhone());
        } else {
            llOrderAddressContainer.setVisibility(View.VISIBLE);
            tvOrderDeliveryWay.setText(getString(R.string.text_product_delivery));
            tvOrderAddress.setText(order.getDeliveryAddress().getAddress1().concat(order.getDeliveryAddress().getAddress2()));
            tvOrderContact.setText(order.getDeliveryAddress().getName());
            tvOrderTelephone.setText(order.getDeliveryAddress().getPhone());
        }

        if (order.getPaymentType().equalsIgnoreCase(OrderModel.OFFLINE)) {
            tvOrderPaymentWay.setText(getString(R.string.text_order_pay_offline));
        } else {
            tvOrderPaymentWay.setText(getString(R.string.text_order_pay_online));
        }
    }

    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        if (!super.validateRequest(presenter, request, tag, false)) {
            showMessage(getString(R.string.text_order_operation_failed));
        }
        return true;
    }

    @Override
    protected void closePage() {
        if (fromNotice) {
            navigator.openMain(this, 1);
            finish();
        } else {
            super.closePage();
        }
    }

    @Override
    public void onBackPressed() {
        if (fromNotice) {
            navigator.openMainAsNewTask(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_order_detail_confirm)
    void onButtonConfirmOrderClick() {
        orderPresenter.confirmOrder(order.getId());
    }

    @OnClick(R.id.btn_order_detail_cancel)
    void onButtonRefuseOrderClick() {
        orderPresenter.refuseOrder(order.getId());
    }

    @OnClick(R.id.btn_order_detail_finish)
    void onButtonFinishOrderClick() {
        orderPresenter.finishOrder(order.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_shop_detail);

        Intent intent = getIntent();
        ButterKnife.inject(this);

        fromNotice = intent.getBooleanExtra(AppConstants.fromNotificationKey, false);

        orderId = intent.getLongExtra(AppConstants.orderIdKey, -1);
        if (orderId == -1) {
            Serializable info = intent.getSerializableExtra(AppConstants.orderModelKey);
            if (info == null) {
                showOrderNotFound();
                return;
            } else {
                order = (OrderModel) info;
                orderId = order.getId();
            }
        }

        orderPresenter = new OrderShopOrderDetailPresenter(this);
        if (order != null) {
            if (order.getIdAddress() != -1 &&
                    order.getIdAddress() != 0 && order.getDeliveryAddress() == null) {
                orderPresenter.loadOrderDetail(orderId);
            } else {
                showOrderSummary(order);
            }
        } else {
            orderPresenter.loadOrderDetail(orderId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orderPresenter != null) {
            orderPresenter.detach();
        }
        orderPresenter = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void showOrderRefused() {
        order.setOrderStatus(OrderBaseModel.Status.ORDER_REFUSED.ordinal());
        setResult(1);
        refreshOrderStatus();
    }

    @Override
    public void showOrderConfirmed() {
        order.setOrderStatus(OrderBaseModel.Status.ORDER_SELLER_CONFIRMED.ordinal());
        setResult(1);
        refreshOrderStatus();
    }

    @Override
    public void showOrderFinished() {
        order.setOrderStatus(OrderBaseModel.Status.ORDER_FINISHED.ordinal());
        setResult(1);
        refreshOrderStatus();
    }
}
