/*
 * Drives the order-detail screen. It loads an order, its history and its shop, confirms payment,
 * cancels orders, clears a cart and starts Weixin payment. Each action is one request tagged TAG,
 * and its callback updates the view. Ordering again is a chain: copyOrderToCart keeps the
 * non-delivery lines in orderDetails and first clears that shop's cart. addNextDetailToCart then
 * adds the head of the list each time it is called, and reports shopId once the list is empty.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.request.AddToCartRequest;
import com.dormelin.hohoda.datalayer.net.request.ClearCartRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderDetailRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderHistoryRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderRefuseRequest;
import com.dormelin.hohoda.datalayer.net.request.PayConfirmRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopDetailRequest;
import com.dormelin.hohoda.datalayer.net.request.WeixinPayRequest;
import com.dormelin.hohoda.datalayer.session.DeviceUtils;
import com.dormelin.hohoda.view.OrderDetailView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter extends BasePresenter {

    OrderDetailView view;

    static String TAG = "OrderMyOrderDetailPresenter";

    /**
     * Set by copyOrderToCart and read by addNextDetailToCart to report the shop once the chain
     * ends.
     */
    long shopId;
    /**
     * Null until copyOrderToCart runs with non-null details; addNextDetailToCart requires it
     * non-null.
     */
    List<OrderDetailModel> orderDetails;

    public OrderDetailPresenter(OrderDetailView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * Always sends element 0 and never removes it, so the chain ends only if handled entries are
     * removed from orderDetails elsewhere. An empty list ends the chain at once with
     * onOrderAgainReady(shopId). The view is not null-checked.
     */
    final void addNextDetailToCart() {
        if (orderDetails.size() == 0) {
            view.onOrderAgainReady (shopId);
        } else {
            OrderDetailModel nextDetail = orderDetails.get(0);
            view.showProgress();
            AddToCartRequest request = new AddToCartRequest(view.getSessionId(),
                    nextDetail.getIdProduct(), nextDetail.getProductQuantity(), new DetailToCartCallback(this, nextDetail));
            view.sendRequest(request, TAG);
        }
    }

    public void release() {
        view.cancelRequests(TAG);
        view = null;
    }

    public void loadOrderHistory(long orderId) {
        if (view != null) {
            view.showProgress();
            OrderHistoryRequest request = new OrderHistoryRequest(view.getSessionId(),
                    orderId, new OrderLoadCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void confirmPay(long orderId, String prepayId) {
        if (view != null) {
            view.showProgress();
            PayConfirmRequest request = new PayConfirmRequest(view.getSessionId(), prepayId, orderId, new PayConfirmCallback(this, orderId));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * reportFailure is handed to OrderCancelCallback unchanged.
     */
    public void cancelOrder(long orderId, boolean reportFailure) {
        if (view != null) {
            view.showProgress();
            OrderRefuseRequest request = new OrderRefuseRequest(view.getSessionId(), orderId, new OrderCancelCallback(this, reportFailure));
            view.sendRequest(request, TAG);
        }
    }

    public void copyOrderToCart(OrderModel order) {
        List<OrderDetailModel> details = order.getOrderDetails();
        // With null details nothing happens: no view call, and shopId and orderDetails keep any
        // earlier values.
        if (details != null) {

            shopId = order.getIdShop();
            orderDetails = new ArrayList<OrderDetailModel>();

            // Delivery entries are not products and are skipped.
            for (int i = 0; i < details.size(); i++) {
                OrderDetailModel detail = details.get(i);
                if (!detail.getDetailType().equalsIgnoreCase("delivery")) {
                    orderDetails.add(detail);
                }
            }

            // With no view the filtered list is still stored, but the cart is not cleared and
            // nothing is sent.
            if (view != null) {
                view.showProgress();
                ClearCartRequest request = new ClearCartRequest(view.getSessionId(), shopId, new CartClearBeforeCopyCallback(this));
                view.sendRequest(request, TAG);
            }
        }
    }

    public void loadOrderDetail(final long orderId) {
        if (view != null) {
            view.showProgress();
            OrderDetailRequest request = new OrderDetailRequest(view.getSessionId(),
                    orderId, new OrderFetchCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void clearCart(final long shopId) {
        if (view != null) {
            view.showProgress();
            ClearCartRequest request = new ClearCartRequest(view.getSessionId(),
                    shopId, new ShopCartClearCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * Unlike its siblings, this does not check the view, so it needs an attached view. The shop
     * request carries no session id.
     */
    public void loadShop(final long shopId) {
        view.showProgress();
        ShopDetailRequest request = new ShopDetailRequest(shopId, new ShopManagementCallback(this));
        view.sendRequest(request, TAG);
    }

    public void payByWeixin(final long orderId) {
        if (view != null) {
            view.showProgress();
            WeixinPayRequest request = new WeixinPayRequest(view.getSessionId(),
                    DeviceUtils.getDeviceKey (view.getContext()), orderId, new WeixinPayCallback(this));
            view.sendRequest(request, TAG);
        }
    }
}
