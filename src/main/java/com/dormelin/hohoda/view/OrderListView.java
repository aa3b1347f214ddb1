package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.OrderModel;

import java.util.List;

/**
 * Each order list of the order tab (my orders, and the shop's new, ongoing, cancelled and completed
 * orders) has a refresh and an append call, and a call to stop the refresh or the load indicator.
 */
public interface OrderListView extends BaseView {

    void stopCancelledRefresh();

    void stopCancelledLoad();

    void stopOngoingRefresh();

    void stopOngoingLoad();

    void stopNewRefresh();

    void stopNewLoad();

    void refreshMyOrders(List<OrderModel> orderModels);

    void showOrderCount(int count);

    void appendMyOrders(List<OrderModel> orderModels);

    void refreshCompletedOrders(List<OrderModel> orderModels);

    void refreshNewOrders(List<OrderModel> orderModels);

    void appendNewOrders(List<OrderModel> orderModels);

    void appendCompletedOrders(List<OrderModel> orderModels);

    void refreshCancelledOrders(List<OrderModel> orderModels);

    void appendCancelledOrders(List<OrderModel> orderModels);

    void refreshOngoingOrders(List<OrderModel> orderModels);

    void appendOngoingOrders(List<OrderModel> orderModels);

    void stopMyOrderRefresh();
    
    void stopMyOrderLoad();
    
    void stopCompletedRefresh();

    void stopCompletedLoad();
}
