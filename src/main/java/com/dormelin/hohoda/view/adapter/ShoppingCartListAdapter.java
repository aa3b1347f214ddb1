/*
 * Backs a list of cart products, one row each with cover image, name, price, cart count and add
 * and subtract buttons. The list given to the constructor is kept as is, so clearProducts and
 * addProducts change the caller's list too, and a null list is replaced with an empty one. Button
 * taps go to CartAddClickListener and CartSubtractClickListener, which change the product's
 * counts, update the row's count text and report to the CartChangeListener set here.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartListAdapter extends BaseAdapter {
    private List<ProductModel> products;
    Context context;
    /**
     * Read by the button handlers on each tap, so it may be set or replaced after rows exist;
     * while null, taps still change counts but nobody is notified.
     */
    CartChangeListener listener;

    public ShoppingCartListAdapter (Context context, List<ProductModel> products) {
        this.context = context;
        this.products = products == null ? new ArrayList<ProductModel>() : products;
    }

    public void clearProducts () {
        products.clear();
        notifyDataSetChanged();
    }

    public void setListener (CartChangeListener listener) {
        this.listener = listener;
    }

    public void addProducts (List<ProductModel> _products) {
        products.addAll(_products);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        ProductModel product = products.get(position);
        // Button handlers are attached only when a row is inflated; on reuse the holder's product
        // is swapped for this position's product, so the same handlers act on whatever product the
        // row now shows.
        if (v == null) {
            v = LayoutInflater.from(this.context).inflate(R.layout.view_order_shoppingcart_item, parent, false);
            holder = new ViewHolder(v, product, position);
            v.setTag(holder);
            holder.ibAdd.setOnClickListener(new CartAddClickListener(this));
            holder.ibSubtract.setOnClickListener(new CartSubtractClickListener(this));
        } else {
            holder = (ViewHolder) v.getTag();
            holder.setPosition(position);
            holder.setProduct(product);
        }
        if (product != null) {
            holder.tvProductName.setText(product.getProductName());

            String price = String.format(context.getString(R.string.text_product_detail_price_format), product.getPrice());
            holder.tvProductPrice.setText(price);

            String priceUnavailable = context.getString(R.string.text_product_unavailable);
            long available = product.getAvailableQuantity();
            if (available > 0) {
                priceUnavailable = String.format(context.getString(R.string.text_product_available_format), available);
            }
            // The count text shows the cart quantity; the button handlers rewrite only this text
            // on each tap, with no full list refresh.
            holder.tvCartCount.setText(String.valueOf(product.getCartQuantity()));

            holder.imageProductCover.setDefaultImageResId(R.drawable.img_dishbg_default);
            holder.imageProductCover.setErrorImageResId(R.drawable.img_dishbg_default);
            // The context must be a BaseView for its image loader; the default image shows while
            // loading and on error.
            holder.imageProductCover.setImageUrl(product.getCoverImageUrl(), ((BaseView) context).getImageLoader());
        }
        return v;
    }

    static class ViewHolder {
        @InjectView(R.id.img_cart_cover)
        NetworkImageView imageProductCover;

        @InjectView(R.id.tv_cart_item_name)
        TextView tvProductName;

        @InjectView(R.id.tv_cart_item_price)
        TextView tvProductPrice;

        @InjectView(R.id.tv_cart_item_count)
        TextView tvCartCount;

        @InjectView(R.id.ib_cart_item_add)
        ImageButton ibAdd;

        @InjectView(R.id.ib_cart_item_subtract)
        ImageButton ibSubtract;

        private ProductModel product;
        private int position;

        public ProductModel getProduct () {
            return product;
        }

        public void setPosition (int _position) {
            this.position = _position;
        }

        public void setProduct (ProductModel _product) {
            this.product = _product;
        }

        /**
         * Tagging both buttons with the holder is what lets the click handlers reach the row's
         * current product from the clicked view.
         */
        public ViewHolder(View itemView, ProductModel _product, int _position) {
            ButterKnife.inject(this, itemView);
            this.product = _product;
            this.position = _position;

            ibAdd.setTag(this);
            ibSubtract.setTag(this);
        }
    }
}
