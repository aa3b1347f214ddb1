package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.OrderModel;

/**
 * Order confirm view with loading, success and error states for submitting.
 */
public interface OrderConfirmView extends BaseView {

    void showOrderSummary(OrderModel orderModel);
    
    void showSubmitLoading();

    void showSubmitSuccess();

    void showSubmitError();
}
