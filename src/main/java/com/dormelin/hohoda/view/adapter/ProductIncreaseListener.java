/*
 * Moves one unit of a product from available stock into the cart, refreshes the row's stock and
 * cart labels, and notifies the adapter's listener. The clicked view's tag must hold the row's
 * holder.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.ProductModel;

/**
 * 商品数量增加
 *
 */
class ProductIncreaseListener implements View.OnClickListener {

    // 宿主适配器
    final ProductListAdapter adapter;

    ProductIncreaseListener(ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ProductListAdapter$ViewHolder holder = (ProductListAdapter$ViewHolder) v.getTag();
        ProductModel model = holder.getModel();

        if (model == null || !model.isShopAvailable())
            return;

        long available = model.getAvailableQuantity();
        long quantity = model.getCartQuantity();

        // Nothing changes when stock is zero. For example, available 1 and cart 0 become available
        // 0 and cart 1, and the label shows the unavailable text instead of a count.
        if (available > 0) {
            model.setAvailableQuantity(--available);
            model.setCartQuantity(++quantity);

            String availableText = adapter.context.getString(R.string.text_product_unavailable);
            if (available > 0) {
                availableText = String.format(adapter.context.getString(R.string.text_product_available_format),
                        available);
            }
            holder.tvAvailableCount.setText(availableText);
            holder.tvCartCount.setText(String.valueOf(model.getCartQuantity()));

            if (adapter.listener != null) {
                adapter.listener.onProductAdded(model);
            }
        }
    }
}
