/*
 * Handles a tap on a cart row's subtract button, the reverse of the add handler: one unit goes
 * from the cart back to available stock, the shown count is refreshed and the adapter's listener
 * hears onProductReduced.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.ProductModel;

class CartSubtractClickListener implements View.OnClickListener {
    final ShoppingCartListAdapter adapter;

    CartSubtractClickListener (ShoppingCartListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ShoppingCartListAdapter.ViewHolder holder = (ShoppingCartListAdapter.ViewHolder)v.getTag();
        ProductModel product = holder.getProduct();
        if (product != null) {
            long available = product.getAvailableQuantity();
            long count = product.getCartQuantity();
            // A cart count of zero blocks the step, so neither count goes negative; otherwise,
            // e.g. available 4 and cart 1 become 5 and 0.
            if (count > 0) {
                product.setAvailableQuantity(available + 1);
                product.setCartQuantity(count - 1);
                adapter.context.getString(R.string.text_product_unavailable);
                holder.tvCartCount.setText(String.valueOf(product.getCartQuantity()));

                if (adapter.listener != null) {
                    adapter.listener.onProductReduced(product);
                }
            }
        }
    }
}
