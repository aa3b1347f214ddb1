/*
 * Screen contract for previewing an order before it is submitted; onOrderSubmitted receives the
 * submitted OrderModel, separate from the model given to showOrderInfo.
 */
package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;

/**
 * Address, order info, seller and the submitted order are each pushed by a separate call.
 */
public interface OrderPreviewView extends BaseView {
    void showShippingAddress(AddressModel addressModel);

    void showOrderInfo(OrderModel orderModel);

    void showSellerInfo(ShopManagementModel shopManagementModel);

    void onOrderSubmitted(OrderModel orderModel);
}
