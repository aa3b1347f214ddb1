/*
 * Works out which order to show from the launch intent: a colon-separated pay status, an order id
 * with a pay type, or a serialized OrderModel. When one is found, it checks the status tab. Each
 * tab fragment is created on its first selection and gets the order id, pay type and prepay id set
 * once, at that time. Data asked of the presenter comes back through the view callbacks, which
 * pass it to whichever fragment exists. A screen opened from a notification goes to the main
 * screen on close or back.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.ExtraInfoModel;
import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.datalayer.model.OrderHistoryModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.AddToCartRequest;
import com.dormelin.hohoda.datalayer.net.request.ClearCartRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderDetailRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderHistoryRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopDetailRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.OrderDetailPresenter;
import com.dormelin.hohoda.view.OrderDetailView;
import com.dormelin.hohoda.view.fragment.OrderMyOrderDetailFragment;
import com.dormelin.hohoda.view.fragment.OrderMyOrderStatusFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one order under two tabs, status and detail, that share a single OrderDetailPresenter. The
 * presenter reports back through the OrderDetailView callbacks below.
 */
public class OrderMyOrderDetailActivity extends BaseActivity implements OrderDetailView {
    @InjectView(R.id.rb_order_my_order_status)
    RadioButton rbStatus;

    @InjectView(R.id.rb_order_my_order_detail)
    RadioButton rbDetail;

    @InjectView(R.id.fl_order_detail_container)
    FrameLayout rlContainer;

    private OrderMyOrderStatusFragment statusFragment;
    private OrderMyOrderDetailFragment detailFragment;
    private OrderDetailPresenter presenter;

    /**
     * -1 means no order id. readIntent replaces it from a serialized OrderModel when no id came
     * in.
     */
    private long orderId;
    /**
     * Set only when the pay status flag is "0"; null in every other case.
     */
    private String prepayId;
    /**
     * Pay type handed to the status fragment. It is -1 when the extra is absent or when the pay
     * status flag is not "0".
     */
    private int orderTypeCode;
    /**
     * True when the intent carried fromNotificationKey set. closePage and onBackPressed act on it.
     */
    private boolean finishOnBack;
    /**
     * Set while openProductCommentList waits for the order to load. showOrderDetail clears it.
     */
    private boolean awaitingProductList;
    /**
     * The loaded order, taken from the intent or from showOrderDetail. It stays null until one of
     * these supplies it.
     */
    private OrderModel order;

    public static Intent createIntent(Context context) {
        return new Intent(context, OrderMyOrderDetailActivity.class);
    }

    /**
     * Must run after view injection. It creates the presenter before checking rbStatus, because
     * checking fires onTabSelected, which builds the status fragment from the presenter and the
     * ids read here. When no order can be found, it returns before the presenter exists, so no tab
     * is shown.
     */
    private void readIntent() {
        Intent intent = getIntent();
        finishOnBack = intent.getBooleanExtra(AppConstants.fromNotificationKey, false);
        String payStatus = intent.getStringExtra(AppConstants.orderPayStatusKey);
        if (!TextUtils.isEmpty(payStatus)) {
            // Colon-separated: flag, prepay id, order id
            String[] payStatusParts = payStatus.split(":");
            // For example, "0:X1:42" sets prepayId to "X1" and orderId to 42. A flag other than
            // "0" leaves prepayId null and sets orderTypeCode to -1.
            if (payStatusParts[0].equalsIgnoreCase("0")) {
                // orderTypeCode keeps its field default of 0 on this path.
                prepayId = payStatusParts[1];
            } else {
                orderTypeCode = -1;
            }
            // The third part is parsed as a long. A pay status with fewer than three parts, or
            // with a non-numeric id, throws here.
            orderId = Long.valueOf(payStatusParts[2]);
        } else {
            orderId = intent.getLongExtra(AppConstants.orderIdKey, -1);
            orderTypeCode = intent.getIntExtra(AppConstants.orderPayKey, -1);
        }

        // The serialized model decides only when neither source gave an id, for example with no
        // pay status and no orderIdKey extra.
        if (orderId == -1) {
            Serializable orderData = intent.getSerializableExtra(AppConstants.orderModelKey);
            if (orderData == null) {
                showNotExistAndExit();
                return;
            } else {
                order = (OrderModel) orderData;
                orderId = order.getId();
            }
        }

        presenter = new OrderDetailPresenter(this);
        rbStatus.setChecked(true);

    }

    /**
     * Both buttons report each change, so the button that was unchecked calls here too. The
     * isChecked test lets only the newly checked button switch the tab.
     */
    @SuppressWarnings("unused")
    @OnCheckedChanged({R.id.rb_order_my_order_detail, R.id.rb_order_my_order_status})
    void onTabSelected(RadioButton button) {
        if (button.isChecked()) {
            if (button == rbDetail) {
                showDetailTab();
            } else {
                showStatusTab();
            }
        }
    }

    /**
     * The fragment is configured only when it is created, so later changes to orderId or
     * orderTypeCode do not reach it. The presenter is passed on every show. The fragment's simple
     * class name serves as its tag.
     */
    private void showStatusTab() {
        if (statusFragment == null) {
            statusFragment = new OrderMyOrderStatusFragment();
            statusFragment.setOrderId(orderId);
            statusFragment.setPayType(orderTypeCode);
            statusFragment.setPrepayId(prepayId);
        }
        statusFragment.setPresenter(presenter);
        showFragment(R.id.fl_order_detail_container, statusFragment, OrderMyOrderStatusFragment.class.getSimpleName());
    }

    @Override
    public void showOrderNotEnough() {
        showMessage(getString(R.string.text_order_not_enough));
    }

    /**
     * Refreshes the status history after a cancel; the list arrives in showOrderHistory.
     */
    @Override
    public void onOrderCancelled() {
        presenter.loadOrderHistory(orderId);
    }

    /**
     * Configured only on creation, like the status fragment. A known order is passed whole along
     * with its id. Otherwise only an id other than -1 is passed, and with neither available the
     * fragment gets nothing.
     */
    private void showDetailTab() {
        if (detailFragment == null) {
            detailFragment = new OrderMyOrderDetailFragment();
            detailFragment.setPresenter(presenter);
            if (order != null) {
                detailFragment.setOrder(order);
                detailFragment.setOrderId(orderId);
            } else if (orderId != -1) {
                detailFragment.setOrderId(orderId);
            }
        }
        detailFragment.setPresenter(presenter);
        showFragment(R.id.fl_order_detail_container, detailFragment, OrderMyOrderDetailFragment.class.getSimpleName());
    }

    /**
     * Shows the message at once and schedules OrderMyOrderDetailCloseTask 1000 ms later on a
     * Handler for the current thread's looper.
     */
    private void showNotExistAndExit() {

        showMessage(getString(R.string.text_order_not_existed));
        new Handler().postDelayed(new OrderMyOrderDetailCloseTask(this), 1000);
    }

    @Override
    public void onOrderAgainReady(long shopId) {
        navigator.openOrderPreview(this, shopId);
    }

    /**
     * Opens the comment screen with only the order lines whose product type is Product. Without a
     * loaded order, it sets awaitingProductList and requests the order, and showOrderDetail calls
     * back here once the order arrives. The method can therefore finish in two steps.
     */
    public void openProductCommentList() {
        if (order != null) {
            List<OrderDetailModel> orderProductList = new ArrayList<>();
            for (int i = 0; i < order.getOrderDetails().size(); i++) {
                OrderDetailModel orderDetail = order.getOrderDetails().get(i);
                if (orderDetail.getProductType() == OrderDetailModel.type.Product) {
                    orderProductList.add(orderDetail);
                }
            }
            navigator.openProductComment(this, orderProductList);
        } else {
            awaitingProductList = true;
            presenter.loadOrderDetail(orderId);
        }


    }

    /**
     * Stores the order first, so that the re-entered openProductCommentList takes its loaded-order
     * branch. With no comment request pending, the order goes to the detail fragment, if that tab
     * was ever shown.
     */
    @Override
    public void showOrderDetail(OrderModel order) {
        this.order = order;

        if (awaitingProductList) {
            awaitingProductList = false;
            openProductCommentList();
        } else if (detailFragment != null) {
            detailFragment.bindOrder(order);
        }
    }

    /**
     * The detail fragment must already exist when the shop arrives.
     */
    @Override
    public void showOrderShop(ShopManagementModel shop) {
        detailFragment.setShop(shop);
    }

    /**
     * Does nothing until the status tab has been shown once.
     */
    @Override
    public void startWxPay(ExtraInfoModel extra) {
        if (statusFragment != null) {
            statusFragment.startWxPay(extra);
        }
    }

    /**
     * Receives the history from loadOrderHistory, including the reload after a cancel.
     */
    @Override
    public void showOrderHistory(List<OrderHistoryModel> historyList) {
        statusFragment.updateStatus(historyList);
    }

    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        // The parent check always runs with isWarning false. On failure, the message depends on the
        // request type, and other request types add nothing. The method returns true whatever the
        // parent decided.
        if (!super.validateRequest(presenter, request, tag, false)) {
            if (request instanceof OrderDetailRequest) {
                showMessage(getString(R.string.text_order_detail_failed));
            } else if (request instanceof OrderHistoryRequest) {
                showMessage(getString(R.string.text_order_status_failed));
            } else if (request instanceof ShopDetailRequest) {
                showMessage(getString(R.string.text_shop_detail_failed));
            } else if (request instanceof AddToCartRequest || request instanceof ClearCartRequest) {
                showMessage(getString(R.string.text_order_again_failed));
            }
        }
        return true;
    }

    @Override
    protected void closePage() {
        // When opened from a notification, this opens main on the orders tab (1) and finishes
        // instead of taking the default path.
        if (finishOnBack) {
            navigator.openMain(OrderMyOrderDetailActivity.this, 1);
            finish();
        } else {
            super.closePage();
        }
    }

    @Override
    public void onBackPressed() {
        // Same notification rule as closePage, applied to the back key.
        if (finishOnBack) {
            navigator.openMain(OrderMyOrderDetailActivity.this, 1);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * ButterKnife.inject must come before readIntent, because readIntent checks rbStatus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_my_detail);
        ButterKnife.inject(this);
        titleView.setText(getString(R.string.text_order_my_order));
        readIntent();
    }

    /**
     * Releases the presenter if readIntent created one, then drops the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        presenter = null;
    }

    /**
     * Only replaces the stored intent, so later getIntent calls see the new one. readIntent runs
     * only from onCreate, so the order shown does not change here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

}
