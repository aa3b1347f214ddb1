/*
 * Holds the views of one product list row together with the ProductModel currently shown in it.
 * The constructor injects the views, then tags both buttons and the cover image with the holder
 * itself. Code given only one of those views can reach this holder, and its current model, through
 * the view's tag.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.ProductModel;

class ProductListAdapter$ViewHolder {
	/**
	 * The adapter replaces this through setModel on each getView, so a recycled row carries the
	 * product of its current position rather than the one it was created for.
	 */
	private ProductModel model;
	@InjectView(R.id.image_product_detail_cover)
	NetworkImageView imageProductCover;

	@InjectView(R.id.tv_product_detail_sales_quantity)
	TextView tvSalesQuantity;
	
	@InjectView(R.id.tv_product_detail_name)
	TextView tvProductName;
	
	@InjectView(R.id.tv_product_detail_price)
	TextView tvProductPrice;
	
	@InjectView(R.id.tv_product_detail_like_count)
	TextView tvLikeCount;

	@InjectView(R.id.tv_product_detail_comment_count)
	TextView tvCommentCount;
	
	@InjectView(R.id.tv_product_detail_cart_count)
	TextView tvCartCount;
	
	@InjectView(R.id.tv_product_detail_available)
	TextView tvAvailableCount;
	
	@InjectView(R.id.ib_product_detail_add)
	ImageButton ibAdd;
	
	@InjectView(R.id.ib_product_detail_subtract)
	ImageButton ibSubtract;

	public ProductListAdapter$ViewHolder(View view, ProductModel model){
		// Must run first, because the setTag calls below dereference the injected fields.
		ButterKnife.inject(this, view);
		this.model = model;
		ibAdd.setTag(this);
		ibSubtract.setTag(this);
		imageProductCover.setTag(this);
	}

	public ProductModel getModel() {
		return model;
	}
	
	public void setModel(ProductModel model) {
		this.model = model;
	}
	
}
