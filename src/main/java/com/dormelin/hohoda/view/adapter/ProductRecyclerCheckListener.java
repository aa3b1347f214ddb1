/*
 * Reports a tap on a product's status check box to the adapter's listener. It passes the product
 * and position captured at bind time, together with the box's checked state.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.datalayer.model.ProductModel;

/**
 * 商品选择事件
 *
 */
class ProductRecyclerCheckListener implements View.OnClickListener {

    // 宿主适配器
    final ProductRecyclerViewAdapter adapter;

    // 产品数据
    final ProductModel product;

    // 当前列表的位置
    final int position;

    // 持有者
    final ProductRecyclerViewAdapter$ProductViewHolder holder;

    ProductRecyclerCheckListener(ProductRecyclerViewAdapter adapter, ProductModel product, int position, ProductRecyclerViewAdapter$ProductViewHolder holder) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The checked state is read when the click arrives, not when the listener was built.
            adapter.listener.onProductCheckChanged(product,position,holder.cbStatus.isChecked());
        }
    }
}
