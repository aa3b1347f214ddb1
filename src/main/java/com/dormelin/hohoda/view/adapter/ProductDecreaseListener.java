/*
 * Takes one unit of a product out of the cart. The count moves from cart quantity back to
 * available stock, the row's two labels are refreshed, and the adapter's listener is told of the
 * removal. The clicked view's tag must be the row's holder.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.ProductModel;

/**
 * 产品数量减少
 *
 */
class ProductDecreaseListener implements View.OnClickListener {

    // 宿主适配器
    final ProductListAdapter adapter;

    /**
     * 构造函数
     *
     * @param adapter
     */
    ProductDecreaseListener(ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ProductListAdapter$ViewHolder holder = (ProductListAdapter$ViewHolder) v.getTag();
        ProductModel model = holder.getModel();

        // The tap is ignored when the holder has no product or the product's shop is not
        // available.
        if (model == null || !model.isShopAvailable()) return;

        long available = model.getAvailableQuantity();
        long cartQuantity = model.getCartQuantity();

        // Nothing changes while the cart is empty. For example, available 0 and cart 2 become
        // available 1 and cart 1, and the label switches to the formatted count 1.
        if (cartQuantity > 0) {
            model.setAvailableQuantity(++available);
            model.setCartQuantity(--cartQuantity);

            String availableText = adapter.context.getString(R.string.text_product_unavailable);
            if (available > 0) {
                availableText = String.format(adapter.context.getString(R.string.text_product_available_format),
                        available);
            }
            holder.tvAvailableCount.setText(availableText);
            holder.tvCartCount.setText(String.valueOf(model.getCartQuantity()));

            if (adapter.listener != null) {
                adapter.listener.onProductReduced(model);
            }
        }
    }
}
