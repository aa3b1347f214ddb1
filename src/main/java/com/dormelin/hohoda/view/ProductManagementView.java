/*
 * Screen contract for a product list whose items can be switched on or off; success reports the
 * product id and the new state.
 */
package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.BasePresenter;

import java.util.List;

public interface ProductManagementView extends BaseView {
    void showProducts(List<ProductModel> products);

    /**
     * id names the product and enabled is its status after the change.
     */
    void showProductStatusChanged(long id, boolean enabled);

    /**
     * Same parameters as BaseView.validateRequest, with the requested status (enabled) in place
     * of isWarning.
     */
    void onProductStatusFailure(BasePresenter presenter, ApiRequest request, String tag, boolean enabled);
}
