/*
 * Handles a tap on a cart row's add button by moving one unit of the row's product from available
 * stock into the cart, refreshing the shown count and notifying the adapter's listener.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.datalayer.model.ProductModel;

class CartAddClickListener implements View.OnClickListener {
    final ShoppingCartListAdapter adapter;

    CartAddClickListener (ShoppingCartListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ShoppingCartListAdapter.ViewHolder holder = (ShoppingCartListAdapter.ViewHolder)v.getTag();
        ProductModel product = holder.getProduct();
        if (product != null) {
            long available = product.getAvailableQuantity();
            long count = product.getCartQuantity();
            // With no stock left the tap changes nothing and the listener is not called; with
            // stock, e.g. available 1 and cart 2 become 0 and 3.
            if (available > 0) {
                product.setAvailableQuantity(available - 1);
                product.setCartQuantity(count + 1);
                holder.tvCartCount.setText(String.valueOf(product.getCartQuantity()));
                if (adapter.listener != null) {
                    adapter.listener.onProductAdded(product);
                }
            }
        }
    }
}
