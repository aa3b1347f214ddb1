/*
 * Its methods match those called by ShopOrderLoadCallback and ShopOrderActionCallback; each action
 * result has its own method, with no payload.
 */
package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.OrderModel;

/**
 * The shop's order detail view: the order, and its state once refused, confirmed or finished.
 */
public interface ShopOrderDetailView extends BaseView {

    void showOrderSummary(OrderModel orderModel);
    
    void showOrderRefused();

    void showOrderConfirmed();

    void showOrderFinished();
}
