/*
 * Sends cart requests through the view under TAG, using the session id the view supplies, so
 * detach can cancel them together. Each public method does nothing once view is null. Loading and
 * clearing are single requests, while syncing runs through CartSync, whose done hook picks the
 * view callback.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.request.CartListRequest;
import com.dormelin.hohoda.datalayer.net.request.ClearCartRequest;
import com.dormelin.hohoda.view.BaseView;
import com.dormelin.hohoda.view.ShoppingCartView;

import java.util.List;

/**
 * The shopping cart of one shop: load, clear, and write the edited quantities back.
 */
public class ShoppingCartPresenter extends BasePresenter {
    /**
     * The value differs from the class name, and detach cancels only requests sent under this
     * value.
     */
    static String TAG = "OrderShoppingCartPresenter";
    ShoppingCartView view;

    public ShoppingCartPresenter(ShoppingCartView view) {
        super(view.getContext());
        this.view = view;
    }

    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    /**
     * Loads the cart of the shop; the result replaces the shown list.
     */
    public void loadCart(long shopId) {
        if (view != null) {
            view.showProgress();
            CartListRequest request = new CartListRequest(view.getSessionId(), shopId, new CartLoadCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void clearCart(long shopId) {
        if (view != null) {
            view.showProgress();
            ClearCartRequest request = new ClearCartRequest(view.getSessionId(), shopId, new CartClearCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * Sends the quantity of every product changed since it was loaded, one request after another.
     * When all are sent, refused products go to showCartUpdateFailed, which names them and reloads;
     * otherwise onCartSynced goes on to the order.
     */
    public void syncCart(List<ProductModel> products) {
        if (view != null) {
            new CartSync(products, TAG) {
                @Override
                BaseView view() {
                    // Reads the presenter's field at each call, so it returns null after detach.
                    return view;
                }

                @Override
                void done(List<ProductModel> failed) {
                    // An empty failed list means every update was accepted.
                    if (failed.size() > 0) {
                        view.showCartUpdateFailed(failed);
                    } else {
                        view.onCartSynced();
                    }
                }
            }.syncNextProduct();
        }
    }
}
