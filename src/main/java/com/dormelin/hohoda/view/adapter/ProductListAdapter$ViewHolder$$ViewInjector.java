/*
 * Binds the ten view fields of a ProductListAdapter$ViewHolder to views found by id in a source
 * view, and clears them again. inject asks the Finder for each id, casts the view to the field's
 * widget type and stores it on the target. reset sets the same ten fields back to null.
 * ButterKnife.inject in the holder's constructor routes to this class, so every field is set
 * before that constructor tags the buttons and cover image.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;

public class ProductListAdapter$ViewHolder$$ViewInjector<T extends ProductListAdapter$ViewHolder>
    implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. A missing id stops injection with an error carrying the quoted field
   * description, and castView uses the same description if the view has another type. The inflated
   * row layout must therefore contain all ten ids with matching widget types.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.imageProductCover = (NetworkImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_product_detail_cover, "field 'imageProductCover'"), R.id.image_product_detail_cover, "field 'imageProductCover'");
    target.tvProductName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_product_detail_name, "field 'tvProductName'"), R.id.tv_product_detail_name, "field 'tvProductName'");
    target.tvProductPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_product_detail_price, "field 'tvProductPrice'"), R.id.tv_product_detail_price, "field 'tvProductPrice'");
    target.tvLikeCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_product_detail_like_count, "field 'tvLikeCount'"), R.id.tv_product_detail_like_count, "field 'tvLikeCount'");
    target.tvCommentCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_product_detail_comment_count, "field 'tvCommentCount'"), R.id.tv_product_detail_comment_count, "field 'tvCommentCount'");
    target.tvCartCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_product_detail_cart_count, "field 'tvCartCount'"), R.id.tv_product_detail_cart_count, "field 'tvCartCount'");
    target.tvAvailableCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_product_detail_available, "field 'tvAvailableCount'"), R.id.tv_product_detail_available, "field 'tvAvailableCount'");
    target.ibAdd = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ib_product_detail_add, "field 'ibAdd'"), R.id.ib_product_detail_add, "field 'ibAdd'");
    target.ibSubtract = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ib_product_detail_subtract, "field 'ibSubtract'"), R.id.ib_product_detail_subtract, "field 'ibSubtract'");
    target.tvSalesQuantity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_product_detail_sales_quantity, "field 'tvSalesQuantity'"), R.id.tv_product_detail_sales_quantity, "field 'tvSalesQuantity'");
  }

  /**
   * Drops every view reference so the holder no longer holds the row's views. The fields cannot be
   * used again until inject runs once more.
   */
  @Override public void reset(T target) {
    target.imageProductCover = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvLikeCount = null;
    target.tvCommentCount = null;
    target.tvCartCount = null;
    target.tvAvailableCount = null;
    target.ibAdd = null;
    target.ibSubtract = null;
    target.tvSalesQuantity = null;
  }
}
