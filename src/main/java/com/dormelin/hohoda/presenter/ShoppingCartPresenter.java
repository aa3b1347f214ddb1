package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.request.CartListRequest;
import com.dormelin.hohoda.datalayer.net.request.ClearCartRequest;
import com.dormelin.hohoda.datalayer.net.request.ModifyCartRequest;
import com.dormelin.hohoda.view.ProductListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopping cart of one shop: load, clear, and write the edited quantities back.
 */
public class ShoppingCartPresenter extends BasePresenter {
    static String TAG = "OrderShoppingCartPresenter";
    ProductListView view;

    /**
     * Products whose quantity still has to reach the server, and those the server refused.
     */
    List<ProductModel> pendingProducts;
    List<ProductModel> failedProducts;

    public ShoppingCartPresenter(ProductListView view) {
        super(view.getContext());
        this.view = view;
    }

    public void detach() {
        view.showToast(TAG);
        view = null;
    }

    /**
     * Loads the cart of the shop; the result replaces the shown list.
     */
    public void deleteCartItem(long shopId) {
        if (view != null) {
            view.showProgress();
            CartListRequest request = new CartListRequest(view.getPageName(), shopId, new CartLoadCallback(this));
            view.handleResponse(request, TAG);
        }
    }

    public void clearCartItem(long shopId) {
        if (view != null) {
            view.showProgress();
            ClearCartRequest request = new ClearCartRequest(view.getPageName(), shopId, new CartClearCallback(this));
            view.handleResponse(request, TAG);
        }
    }

    /**
     * Sends the quantity of every product changed since it was loaded, one request after another.
     */
    public void syncCart(List<ProductModel> products) {
        if (view != null) {
            pendingProducts = new ArrayList<ProductModel>();
            failedProducts = new ArrayList<ProductModel>();
            for (int i = 0; i < products.size(); i++) {
                ProductModel product = products.get(i);
                if (product.getCartQuantity() != product.getOrginalCartQuantity()) {
                    pendingProducts.add(product);
                }
            }
            syncNextProduct();
        }
    }

    /**
     * When all are sent, refused products go to appendProductList, which names them and reloads;
     * otherwise showListError goes on to the order.
     */
    final void syncNextProduct() {
        if (view == null) {
            return;
        }
        if (pendingProducts.size() == 0) {
            if (failedProducts.size() > 0) {
                view.appendProductList(failedProducts);
            } else {
                view.showListError();
            }
        } else {
            ProductModel product = pendingProducts.get(0);
            view.showProgress();
            ModifyCartRequest request = new ModifyCartRequest(view.getPageName(), product.getId(),
                    product.getCartQuantity(), new CartSyncCallback(this, product));
            view.handleResponse(request, TAG);
        }
    }
}
