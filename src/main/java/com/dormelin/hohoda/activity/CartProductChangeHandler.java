/*
 * Adapter callback that moves the activity's totalPrice by one product price per step and rewrites
 * tvPrice from the price format string after each change.
 */
package com.dormelin.hohoda.activity;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.view.adapter.CartChangeListener;

/**
 * Keeps the activity's running total in step with quantity changes in the cart list. Each add or
 * reduce also sets cartChanged.
 */
class CartProductChangeHandler implements CartChangeListener {

    final OrderShoppingCartActivity activity;

    CartProductChangeHandler(OrderShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductAdded(ProductModel product) {
        activity.totalPrice += product.getPrice();
        activity.tvPrice.setText(String.format(activity.getString(R.string.text_product_detail_price_format), activity.totalPrice));
        activity.cartChanged = true;
    }

    @Override
    public void onProductReduced(ProductModel product) {
        activity.cartChanged = true;
        activity.totalPrice -= product.getPrice();
        // Example: a total of 12 minus a price of 12 leaves 0, which fails this test, so the label
        // switches to the empty-cart text; a negative result is clamped to 0 the same way.
        if (activity.totalPrice > 0) {
            activity.tvPrice.setText(String.format(activity.getString(R.string.text_product_detail_price_format), activity.totalPrice));
        } else {
            activity.totalPrice = 0;
            activity.tvPrice.setText(activity.getString(R.string.text_shopping_cart_empty));
        }
    }

    @Override
    public void onProductClick(ProductModel product) {
        //nothing
    }
}
