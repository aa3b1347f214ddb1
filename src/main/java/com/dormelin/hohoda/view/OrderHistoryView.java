package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ExtraInfoModel;
import com.dormelin.hohoda.datalayer.model.OrderHistoryModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;

import java.util.List;

public interface OrderHistoryView extends BaseView {
    void showOrderHistory(List<OrderHistoryModel> orderHistoryModels);

    void showOrderDetail(OrderModel orderModel);

    void showOrderShop(ShopManagementModel shopManagementModel);

    void showOrderStatus(ExtraInfoModel extraInfoModel);
    
    /**
     * Passes only the order id, so an implementation must find the matching shown entry itself.
     */
    void showOrderDeleted(long orderId);

    void showHistoryLoading();

    void showHistoryEmpty();
}
