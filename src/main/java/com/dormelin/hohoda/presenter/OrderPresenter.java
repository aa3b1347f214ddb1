/*
 * Loads the order lists of an order screen through its OrderListView, one page at a time. Each
 * method shows progress, builds one request with the view's session id and sends it under TAG. Its
 * callback then hides progress and refreshes or extends one list on the same view field. Methods
 * without ForId pass -1 as the last order id, while the ForId methods pass the caller's
 * lastOrderId. Shop order lists are selected by the ordinal of an OrderBaseModel.Status value.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.OrderBaseModel;
import com.dormelin.hohoda.datalayer.net.request.MyOrdersRequest;
import com.dormelin.hohoda.datalayer.net.request.NewOrdersCountRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopOrdersRequest;
import com.dormelin.hohoda.view.OrderListView;

public class OrderPresenter extends BasePresenter {
    /**
     * TAG is shared with the callbacks, which pass it to validateRequest, and detach uses it to
     * cancel every request sent here.
     */
    static String TAG = "OrderPresenter";
    OrderListView view;

    public OrderPresenter(OrderListView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * After detach, view is null and every load method returns without acting. detach itself needs
     * a non-null view, so it can run only once per presenter.
     */
    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    /**
     * pageSize is passed through unchanged, and no bound is checked here.
     */
    public void loadOrders(int pageSize) {
        if (view != null) {
            view.showProgress();
            // The ForId variants differ only by passing a real lastOrderId instead of -1l and by using
            // their own callback.
            MyOrdersRequest request = new MyOrdersRequest(view.getSessionId(), -1l, pageSize,
                    new OrderListCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * lastOrderId is sent exactly as given, together with pageSize. The result goes to
     * OrderListByIdCallback, which appends it instead of refreshing the list.
     */
    public void loadOrdersForId(long lastOrderId, int pageSize) {
        if (view != null) {
            view.showProgress();
            MyOrdersRequest request = new MyOrdersRequest(view.getSessionId(), lastOrderId, pageSize,
                    new OrderListByIdCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * The count comes back through OrderCountCallback, which shows 0 on failure instead of
     * reporting an error.
     */
    public void loadOrderCount() {
        if (view != null) {
            view.showProgress();
            NewOrdersCountRequest request = new NewOrdersCountRequest(view.getSessionId(),
                    new OrderCountCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * Requests the first page of shop orders with status ORDER_FINISHED; FinishedOrdersCallback
     * refreshes the completed list with it.
     */
    public void loadFinishedOrders(int pageSize) {
        if (view != null) {
            view.showProgress();
            // The status is sent as its enum ordinal, so reordering the OrderBaseModel.Status
            // constants would change which list is requested.
            ShopOrdersRequest request = new ShopOrdersRequest(view.getSessionId(), -1l, pageSize,
                    OrderBaseModel.Status.ORDER_FINISHED.ordinal(),
                    new FinishedOrdersCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void loadFinishedOrdersForId(long lastOrderId, int pageSize) {
        if (view != null) {
            view.showProgress();
            ShopOrdersRequest request = new ShopOrdersRequest(view.getSessionId(), lastOrderId, pageSize,
                    OrderBaseModel.Status.ORDER_FINISHED.ordinal(),
                    new FinishedOrdersByIdCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * ORDER_REFUSED orders feed the cancelled list. RefusedOrdersCallback refreshes the list with
     * this first page, and pages from loadRefusedOrdersForId are appended.
     */
    public void loadRefusedOrders(int pageSize) {
        if (view != null) {
            view.showProgress();
            ShopOrdersRequest request = new ShopOrdersRequest(view.getSessionId(), -1l, pageSize,
                    OrderBaseModel.Status.ORDER_REFUSED.ordinal(),
                    new RefusedOrdersCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void loadRefusedOrdersForId(long lastOrderId, int pageSize) {
        if (view != null) {
            view.showProgress();
            ShopOrdersRequest request = new ShopOrdersRequest(view.getSessionId(), lastOrderId, pageSize,
                    OrderBaseModel.Status.ORDER_REFUSED.ordinal(),
                    new RefusedOrdersByIdCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * ORDER_SELLER_CONFIRMED orders feed the ongoing list. This method refreshes it, and
     * loadSellerConfirmedOrdersForId appends to it.
     */
    public void loadSellerConfirmedOrders(int pageSize) {
        if (view != null) {
            view.showProgress();
            ShopOrdersRequest request = new ShopOrdersRequest(view.getSessionId(), -1l, pageSize,
                    OrderBaseModel.Status.ORDER_SELLER_CONFIRMED.ordinal(),
                    new SellerConfirmedCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void loadSellerConfirmedOrdersForId(long lastOrderId, int pageSize) {
        if (view != null) {
            view.showProgress();
            ShopOrdersRequest request = new ShopOrdersRequest(view.getSessionId(), lastOrderId, pageSize,
                    OrderBaseModel.Status.ORDER_SELLER_CONFIRMED.ordinal(),
                    new SellerConfirmedByIdCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * ORDER_CONFIRMED orders feed the new orders list. This method refreshes it through
     * ConfirmedOrdersCallback, and loadConfirmedOrdersForId appends to it.
     */
    public void loadConfirmedOrders(int pageSize) {
        if (view != null) {
            view.showProgress();
            ShopOrdersRequest request = new ShopOrdersRequest(view.getSessionId(), -1l, pageSize,
                    OrderBaseModel.Status.ORDER_CONFIRMED.ordinal(),
                    new ConfirmedOrdersCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void loadConfirmedOrdersForId(long lastOrderId, int pageSize) {
        if (view != null) {
            view.showProgress();
            ShopOrdersRequest request = new ShopOrdersRequest(view.getSessionId(), lastOrderId, pageSize,
                    OrderBaseModel.Status.ORDER_CONFIRMED.ordinal(),
                    new ConfirmedOrdersByIdCallback(this));
            view.sendRequest(request, TAG);
        }
    }
}
