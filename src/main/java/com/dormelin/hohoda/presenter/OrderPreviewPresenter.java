/*
 * Drives the order preview screen through OrderPreviewView. It loads a shop's preview, the user's
 * default address and the shop's details, and it submits the finished order. Each method shows
 * progress and sends one request under TAG. The matching callback then updates the view, or hands
 * a failure to validateRequest.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.request.AddressListRequest;
import com.dormelin.hohoda.datalayer.net.request.NewOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderPreviewRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopDetailRequest;
import com.dormelin.hohoda.view.OrderPreviewView;

public class OrderPreviewPresenter extends BasePresenter {
    static String TAG = "OrderPreviewPresenter";
    OrderPreviewView view;

    public OrderPreviewPresenter(OrderPreviewView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * Clears view, after which loadOrderPreview and submitOrder do nothing.
     */
    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    public void loadOrderPreview(long shopId) {
        if (view != null) {
            view.showProgress();
            OrderPreviewRequest request = new OrderPreviewRequest(view.getSessionId(), shopId,
                    "offline", new OrderPreviewCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void submitOrder(OrderModel order) {
        if (view != null) {
            view.showProgress();
            // carrierId is 0 for the payment type "online" and -1 for any other; for example,
            // "offline" sends -1. getPaymentType must not return null, because equals is called on
            // its result.
            int carrierId = -1;
            if (order.getPaymentType().equals("online")) {
                carrierId = 0;
            }
            NewOrderRequest request = new NewOrderRequest(view.getSessionId(),
                    order.getPaymentType(),
                    carrierId, order.getOrderCustomerComment(), order.getIdAddress(),
                    order.getIdShop(), order.getShipTime(),
                    new SubmitOrderCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    // Load address
    public void loadDefaultAddress() {
        // Unlike the methods above, loadDefaultAddress and loadShop do not check view, so they
        // must not be called after detach.
        view.showProgress();
        AddressListRequest request = new AddressListRequest(view.getSessionId(),
                new DefaultAddressCallback(this));
        view.sendRequest(request, TAG);
    }

    // Load shop
    public void loadShop(long shopId) {
        view.showProgress();
        // No session id is passed for the shop detail request.
        ShopDetailRequest request = new ShopDetailRequest(shopId, new ShopCallback(this));
        view.sendRequest(request, TAG);
    }
}
