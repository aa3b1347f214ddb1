/*
 * Keeps the product list activity's cart count, badge and summary text in step with add and reduce
 * events from the adapter. A product tap opens that product's detail screen.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.ProductModel;

class ProductCartActivityListener implements com.dormelin.hohoda.view.adapter.CartChangeListener {
    final SearchShopProductsActivity activity;

    @Override
    public void onProductAdded(ProductModel model) {
        // Adding has no upper limit: it bumps the count, shows the badge and rewrites both texts
        // from the new total.
        activity.cartTotal = activity.cartTotal + 1;
        activity.rlShoppingCartTile.setVisibility(View.VISIBLE);
        activity.tvShoppingCartTile.setText(String.valueOf(activity.cartTotal));
        activity.tvShoppingCartNumber.setText(String.format(activity.getString(R.string.text_shopping_cart_number_format), activity.cartTotal));
    }

    @Override
    public void onProductReduced(ProductModel model) {
        // This guard keeps the count from dropping below zero when a reduce arrives while the
        // count is already zero.
        if (activity.cartTotal > 0) {
            activity.cartTotal = activity.cartTotal - 1;
        }
        if (activity.cartTotal == 0) {
            // At zero the badge becomes INVISIBLE, which keeps its layout space, and the summary
            // shows the empty-cart text. For example, a count of 1 reduced to 0 hides the badge.
            activity.rlShoppingCartTile.setVisibility(View.INVISIBLE);
            activity.tvShoppingCartNumber.setText(activity.getString(R.string.text_shopping_cart_empty));
        } else {
            activity.rlShoppingCartTile.setVisibility(View.VISIBLE);
            activity.tvShoppingCartTile.setText(String.valueOf(activity.cartTotal));
            activity.tvShoppingCartNumber.setText(String.format(activity.getString(R.string.text_shopping_cart_number_format), activity.cartTotal));
        }
    }

    @Override
    public void onProductClick(ProductModel model) {
        activity.navigator.openSearchShopProductDetail(activity, model, false);
    }

    ProductCartActivityListener(SearchShopProductsActivity searchShopProductsActivity) {
        super();
        activity = searchShopProductsActivity;
    }
}
