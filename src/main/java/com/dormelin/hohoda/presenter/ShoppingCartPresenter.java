package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.request.CartListRequest;
import com.dormelin.hohoda.datalayer.net.request.ClearCartRequest;
import com.dormelin.hohoda.view.BaseView;
import com.dormelin.hohoda.view.ProductListView;

import java.util.List;

/**
 * The shopping cart of one shop: load, clear, and write the edited quantities back.
 */
public class ShoppingCartPresenter extends BasePresenter {
    static String TAG = "OrderShoppingCartPresenter";
    ProductListView view;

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
    public void loadCart(long shopId) {
        if (view != null) {
            view.showProgress();
            CartListRequest request = new CartListRequest(view.getPageName(), shopId, new CartLoadCallback(this));
            view.handleResponse(request, TAG);
        }
    }

    public void clearCart(long shopId) {
        if (view != null) {
            view.showProgress();
            ClearCartRequest request = new ClearCartRequest(view.getPageName(), shopId, new CartClearCallback(this));
            view.handleResponse(request, TAG);
        }
    }

    /**
     * Sends the quantity of every product changed since it was loaded, one request after another.
     * When all are sent, refused products go to appendProductList, which names them and reloads;
     * otherwise showListError goes on to the order.
     */
    public void syncCart(List<ProductModel> products) {
        if (view != null) {
            new CartSync(products, TAG) {
                @Override
                BaseView view() {
                    return view;
                }

                @Override
                void done(List<ProductModel> failed) {
                    if (failed.size() > 0) {
                        view.appendProductList(failed);
                    } else {
                        view.showListError();
                    }
                }
            }.syncNextProduct();
        }
    }
}
