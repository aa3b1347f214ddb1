/*
 * Shows one shop's shopping cart. onCreate reads the shop id and availability from the intent,
 * builds the presenter and the list adapter, and asks the presenter to load the cart. The
 * presenter answers through the ShoppingCartView callbacks, which refill the list, report
 * failures, or handle a cleared or synced cart. Submitting either opens the order preview at once
 * or, once cartChanged is true, syncs the local product list first and decides in onCartSynced.
 * Result code 1 marks a changed cart for the caller. Without a shop id the presenter and adapter
 * are never built, and a close task is posted.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.ClearCartRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.ShoppingCartPresenter;
import com.dormelin.hohoda.view.ShoppingCartView;
import com.dormelin.hohoda.view.adapter.CartChangeListener;
import com.dormelin.hohoda.view.adapter.ShoppingCartListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderShoppingCartActivity extends BaseActivity implements ShoppingCartView {

    @InjectView(R.id.lv_order_shoppingcart)
    ListView lvShoppingCart;
    @InjectView(R.id.tv_order_shoppingcart_total_price)
    TextView tvPrice;

    private List<ProductModel> products;
    private ShoppingCartListAdapter cartAdapter;
    /**
     * Built at field initialisation with this activity and handed to the adapter in onCreate.
     */
    private CartChangeListener adapterListener = new CartProductChangeHandler(this);
    private ShoppingCartPresenter shoppingCartPresenter;
    private long shopId;
    /**
     * Reset to zero and summed again on every showProductList call.
     */
    float totalPrice;
    /**
     * Read from the intent with a default of true; when false, submit only shows a message.
     */
    private boolean available;
    /**
     * Set when the cart is emptied or a quantity changes. After that, submit syncs the local list
     * instead of going straight to the order screen.
     */
    boolean cartChanged;

    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, OrderShoppingCartActivity.class);
    }

    /**
     * For each product this records the loaded cart quantity as the original, then cuts the
     * available quantity by what is already in the cart, floored at zero, and adds quantity times
     * price to the total. Example: available 5, cart 3, price 2.5 gives free 2 and adds 7.5;
     * available 2, cart 3 gives -1, stored as 0.
     */
    @Override
    public void showProductList(List<ProductModel> productList) {
        totalPrice = 0;
        ProductModel product;
        long freeQuantity;
        if (productList != null && !productList.isEmpty()) {
            // products now refers to the passed list, so syncCart and onCartSynced later work on
            // the loaded items.
            products = productList;

            for (int i = 0; i < productList.size(); i++) {
                product = productList.get(i);
                product.setOrginalCartQuantity(product.getCartQuantity());
                freeQuantity = product.getAvailableQuantity() - product.getCartQuantity();
                if (freeQuantity < 0) {
                    freeQuantity = 0;
                }
                product.setAvailableQuantity(freeQuantity);
                totalPrice += product.getCartQuantity() * product.getPrice();
            }
            tvPrice.setText(String.format(getString(R.string.text_product_detail_price_format), totalPrice));

            // The adapter is emptied first so a reload does not append to the old rows.
            cartAdapter.clearProducts();
            cartAdapter.addProducts(productList);
        } else {
            // A null or empty result clears the held list and shows the empty-cart text in place
            // of a price.
            products.clear();
            tvPrice.setText(getString(R.string.text_shopping_cart_empty));
        }
    }

    /**
     * Always returns true; the base check only decides whether a clear-failed or submit-failed
     * message is shown.
     */
    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        // The base check always runs with isWarning false, whatever the caller passed.
        if (!super.validateRequest(presenter, request, tag, false)) {
            if (request instanceof ClearCartRequest) {
                showMessage(getString(R.string.text_shopping_cart_clear_failed));
            } else {
                showMessage(getString(R.string.text_shopping_cart_submit_failed));
            }
        }
        return true;
    }

    /**
     * Joins the failed product names with commas and shows them in one message, then reloads the
     * cart so the list matches the server again. Example: names A and B build "A,B," and become
     * "A,B". A null or empty list shows nothing and skips the reload.
     */
    @Override
    public void showCartUpdateFailed(List<ProductModel> productList) {
        String productNames;
        StringBuilder names;
        if (productList != null && !productList.isEmpty()) {
            names = new StringBuilder();
            for(int i = 0; i < productList.size(); i++) {
                names.append(productList.get(i).getProductName());
                names.append(",");
            }
            // drop the trailing separator
            productNames = names.toString().substring(0, names.length() - 1);
            String format = getString(R.string.text_shopping_cart_update_failed);
            String text = String.format(format, productNames);
            showMessage(text);
            shoppingCartPresenter.loadCart(shopId);
        }
    }

    @OnClick({R.id.ib_order_shoppingcart_clear, R.id.tv_order_shoppingcart_clear})
    void onClearShoppingCartClick() {
        shoppingCartPresenter.clearCart(shopId);
    }

    @Override
    public void onBackPressed() {
        // Result 1 is set before super finishes the activity, so the caller receives it.
        if (cartChanged) {
            setResult(1);
        }
        super.onBackPressed();
    }

    /**
     * Also reached from onCartSynced when every quantity is zero. The list is emptied and result 1
     * is set here directly, without waiting for onBackPressed.
     */
    @Override
    public void showCartCleared() {
        // Marks the cart as changed so a later submit calls syncCart.
        cartChanged = true;
        products.clear();
        setResult(1);
        Toast.makeText(OrderShoppingCartActivity.this, R.string.text_shopping_cart_clear_succeed,
                Toast.LENGTH_SHORT).show();
        // Runs CartClearedCloseTask one second later, leaving the toast time to show.
        new Handler().postDelayed(new CartClearedCloseTask(this), 1000L);
    }

    /**
     * Opens the order preview if at least one product still has a non-zero cart quantity, and
     * otherwise handles the cart as cleared. Example: quantities 0 and 2 open the preview;
     * quantities 0 and 0, or an empty list, call showCartCleared.
     */
    @Override
    public void onCartSynced() {
        boolean cartEmpty = true;
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getCartQuantity() != 0) {
                cartEmpty = false;
                break;
            }
        }
        if (!cartEmpty) {
            navigator.openOrderPreview(this, shopId);
        } else {
            showCartCleared();
        }
    }

    /**
     * An unavailable shop blocks submit before any request. An unchanged cart skips the sync.
     */
    @OnClick(R.id.btn_order_shoppingcart_submit)
    void onUpdateShoppingCartButtonClick() {
        if (!available) {
            showMessage(getString(R.string.text_shop_unavailable));
            return;
        }
        if (cartChanged) {
            shoppingCartPresenter.syncCart(products);
        } else {
            navigator.openOrderPreview(this, shopId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_shoppingcart);
        titleView.setText(getString(R.string.text_shopping_cart_title));
        // Injection follows setContentView because the injector looks the views up in the inflated
        // layout.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        // -1 is the default when the intent has no shop id extra.
        shopId = intent.getLongExtra(AppConstants.shopIdKey, -1);
        if (shopId == -1) {
            showMessage(getString(R.string.text_shop_not_existed));
            // On this path the presenter, adapter and product list stay null, which onDestroy
            // allows for.
            new Handler().postDelayed(new CartNoShopCloseTask(this), 1000L);
        } else {
            available = intent.getBooleanExtra(AppConstants.shopAvailableKey, true);
            cartChanged = false;
            products = new ArrayList<>();
            shoppingCartPresenter = new ShoppingCartPresenter(this);
            // The adapter is built over the product list created just above, and its listener is
            // set before the list view uses it.
            cartAdapter = new ShoppingCartListAdapter(this, products);
            cartAdapter.setListener(adapterListener);
            lvShoppingCart.setAdapter(cartAdapter);
            // The load comes last because its callbacks write to tvPrice and cartAdapter, which
            // must already exist.
            shoppingCartPresenter.loadCart(shopId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null when onCreate took the missing-shop path.
        if (shoppingCartPresenter != null) {
            shoppingCartPresenter.detach();
        }
    }
}
