/*
 * Drives a shop's page. Each load shows progress and sends a request through the view under TAG,
 * with a callback that reports back to this presenter. syncCart runs a CartSync whose completion
 * step tells the view either which products failed or that the sync finished. Every entry point
 * does nothing once detach has cleared the view, and detach cancels the requests still pending
 * under TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.request.CartListRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopDetailRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopProductsRequest;
import com.dormelin.hohoda.view.BaseView;
import com.dormelin.hohoda.view.ShopProductView;

import java.util.List;

/**
 * A shop's page: the shop, its products, the user's cart there, and writing the picked quantities
 * back to the cart.
 */
public class FindShopProductsPresenter extends BasePresenter {
    /**
     * The shop, product and cart loads all use this tag, so detach cancels them together.
     */
    static String TAG = "SearchShopProductsPresenter";
    ShopProductView view;

    public FindShopProductsPresenter(ShopProductView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * Cancels while the view is still held, because cancelRequests is reached through it.
     */
    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    public void loadShop(long shopId) {
        if (view != null) {
            view.showProgress();
            ShopDetailRequest request = new ShopDetailRequest(shopId, new ShopInfoCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void loadShopProducts(long shopId) {
        if (view != null) {
            view.showProgress();
            ShopProductsRequest request = new ShopProductsRequest(shopId, new ShopProductsCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * Loads the user's cart at this shop; mergeCartItems merges it into the products.
     */
    public void loadCart(long shopId) {
        if (view != null) {
            view.showProgress();
            // The cart is tied to the session, so the view must supply a session id at call time.
            CartListRequest request = new CartListRequest(view.getSessionId(), shopId, new ShopCartCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * Sends the quantity of every product changed since the cart was loaded, one after another.
     * mode 0 then opens the cart and 1 the order confirmation (see onCartSynced); refused
     * products go to showCartUpdateFailed, which names them and reloads.
     */
    public void syncCart(List<ProductModel> products, final int mode) {
        if (view != null) {
            // An anonymous CartSync supplies the view to send through and the step to run when the
            // sync ends. syncNextProduct starts the first send.
            new CartSync(products, TAG) {
                @Override
                BaseView view() {
                    return view;
                }

                @Override
                void done(List<ProductModel> failed) {
                    // A single refused product takes this branch even if others went through. For
                    // example, with 3 sent and 1 refused the failure is shown and onCartSynced is
                    // not called.
                    if (failed.size() > 0) {
                        view.showCartUpdateFailed(failed);
                    } else {
                        // mode is final so this anonymous class can read it. It is passed on
                        // unchanged.
                        view.onCartSynced(mode);
                    }
                }
            }.syncNextProduct();
        }
    }
}
