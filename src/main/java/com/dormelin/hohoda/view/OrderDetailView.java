package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ExtraInfoModel;
import com.dormelin.hohoda.datalayer.model.OrderHistoryModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;

import java.util.List;

public interface OrderDetailView extends BaseView {
    void showOrderHistory(List<OrderHistoryModel> orderHistoryModels);

    void showOrderDetail(OrderModel orderModel);

    void showOrderShop(ShopManagementModel shopManagementModel);

    void startWxPay(ExtraInfoModel extraInfoModel);
    
    /**
     * Receives the shop id once the order's products are back in its cart, to order again.
     */
    void onOrderAgainReady(long shopId);

    void showOrderNotEnough();

    void onOrderCancelled();
}
