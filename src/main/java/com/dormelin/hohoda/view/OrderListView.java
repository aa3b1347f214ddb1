package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.OrderModel;

import java.util.List;

/**
 * Each status has a parameterless show call and a matching list call; the commentable and reviewed
 * lists have only the list form.
 */
public interface OrderListView extends BaseView {

    void showPendingOrders();

    void showPaidOrders();

    void showShippedOrders();

    void showDeliveredOrders();

    void showCancelledOrders();

    void showRefundOrders();

    void showOrders(List<OrderModel> orderModels);

    void showOrderCount(int count);

    void appendOrders(List<OrderModel> orderModels);

    void showPendingList(List<OrderModel> orderModels);

    void showCommentableList(List<OrderModel> orderModels);

    void showReviewedList(List<OrderModel> orderModels);

    void showPaidList(List<OrderModel> orderModels);

    void showShippedList(List<OrderModel> orderModels);

    void showDeliveredList(List<OrderModel> orderModels);

    void showCancelledList(List<OrderModel> orderModels);

    void showRefundList(List<OrderModel> orderModels);

    void showOrderListLoading();
    
    void showOrderListError();
    
    void showOrderListEmpty();

    void showOrderListRefreshed();
}
