/*
 * Each action shows progress and sends one request under TAG with the view's session id. The load
 * reports through ShopOrderLoadCallback, while accept, refuse and finish share
 * ShopOrderActionCallback and so end the same way. Once detach has cancelled the pending requests
 * and cleared the view, every method returns without sending.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.request.ConfirmOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.FinishOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderDetailRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderRefuseRequest;
import com.dormelin.hohoda.view.ShopOrderDetailView;

/**
 * The seller's view of one order: load it, then accept, refuse or finish it.
 */
public class OrderShopOrderDetailPresenter extends BasePresenter {
    /**
     * The load and all three actions are sent under this tag, so detach cancels them together.
     */
    static String TAG = "OrderShopOrderDetailPresenter";
    ShopOrderDetailView view;

    public OrderShopOrderDetailPresenter(ShopOrderDetailView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * Cancels first, because cancelRequests is reached through the view that the next line drops.
     */
    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    /**
     * orderId is sent as given; nothing here checks it.
     */
    public void loadOrderDetail(long orderId) {
        if (view != null) {
            view.showProgress();
            OrderDetailRequest request = new OrderDetailRequest(view.getSessionId(), orderId,
                    new ShopOrderLoadCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void confirmOrder(long orderId) {
        if (view != null) {
            view.showProgress();
            // A new ShopOrderActionCallback is built for each send and holds only this presenter.
            ConfirmOrderRequest request = new ConfirmOrderRequest(view.getSessionId(), orderId,
                    new ShopOrderActionCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void refuseOrder(long orderId) {
        if (view != null) {
            view.showProgress();
            OrderRefuseRequest request = new OrderRefuseRequest(view.getSessionId(), orderId,
                    new ShopOrderActionCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void finishOrder(long orderId) {
        if (view != null) {
            view.showProgress();
            FinishOrderRequest request = new FinishOrderRequest(view.getSessionId(), orderId,
                    new ShopOrderActionCallback(this));
            view.sendRequest(request, TAG);
        }
    }
}
