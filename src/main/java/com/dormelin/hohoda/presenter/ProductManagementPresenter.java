/*
 * Loads the current user's products and switches a product on or off. Each action is a request
 * tagged TAG, and its callback updates the view. changeProductStatus picks the enable or disable
 * request from the checked flag. Both are private and rely on that method's view check.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.request.DisableProductRequest;
import com.dormelin.hohoda.datalayer.net.request.EnableProductRequest;
import com.dormelin.hohoda.datalayer.net.request.MyProductsRequest;
import com.dormelin.hohoda.view.ProductManagementView;

public class ProductManagementPresenter extends BasePresenter {

    ProductManagementView view;

    static String TAG = "MyProductManagementPresenter";

    public ProductManagementPresenter(ProductManagementView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * No view check here: only reached through changeProductStatus, which has already verified the
     * view.
     */
    private void enableProduct(final long productId) {
        view.showProgress();
        EnableProductRequest request = new EnableProductRequest(view.getSessionId(),
               productId, new ProductEnableCallback(this, productId));
        view.sendRequest(request, TAG);
    }

    private void disableProduct(final long productId) {
        view.showProgress();
        DisableProductRequest request = new DisableProductRequest(view.getSessionId(),
                productId, new ProductDisableCallback(this, productId));
        view.sendRequest(request, TAG);
    }

    public void release() {
        view.cancelRequests(TAG);
        view = null;
    }

    /**
     * Example: changeProductStatus(42, false) sends a DisableProductRequest for 42, whose callback
     * reports showProductStatusChanged(42, false) on success.
     */
    public void changeProductStatus(long productId, boolean checked) {
        if (view != null) {
            if (checked) {
                enableProduct(productId);
            }
            else {
                disableProduct(productId);
            }
        }
    }

    public void loadProducts() {
        if (view != null) {
            view.showProgress();
            MyProductsRequest request = new MyProductsRequest(view.getSessionId(),
                    new ProductListCallback(this));
            view.sendRequest(request, TAG);
        }
    }
}
