/*
 * Assigns the eight view fields of a ProductRecyclerViewAdapter$ProductViewHolder from views
 * located by id in a source view, and nulls them again on reset. inject asks the Finder for each
 * id as a required view, casts it to the field's type, the swipe container included, and stores
 * it. The holder's constructor triggers this through ButterKnife.inject right after the
 * RecyclerView.ViewHolder constructor runs.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.daimajia.swipe.SwipeLayout;
import com.dormelin.hohoda.R;

public class ProductRecyclerViewAdapter$ProductViewHolder$$ViewInjector<T extends ProductRecyclerViewAdapter$ProductViewHolder>
    implements ButterKnife.Injector<T> {
  /**
   * A missing id, or a view of another type, aborts injection with an error that names the field's
   * description string. The item layout must therefore supply all eight ids with matching widget
   * types.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.ibEdit = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ib_brand_edit, "field 'ibEdit'"), R.id.ib_brand_edit, "field 'ibEdit'");
    target.cbStatus = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_brand_status, "field 'cbStatus'"), R.id.cb_brand_status, "field 'cbStatus'");
    target.imCover = (NetworkImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_brand_cover, "field 'imCover'"), R.id.image_brand_cover, "field 'imCover'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvName'"), R.id.tv_brand_name, "field 'tvName'");
    target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_brand_price, "field 'tvPrice'"), R.id.tv_brand_price, "field 'tvPrice'");
    target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_brand_status, "field 'tvStatus'"), R.id.tv_brand_status, "field 'tvStatus'");
    target.llProductItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_brand_item, "field 'llProductItem'"), R.id.ll_brand_item, "field 'llProductItem'");
    target.productSwipeLayout = (SwipeLayout) finder.castView((View) finder.findRequiredView(source, R.id.productSwipeLayout, "field 'productSwipeLayout'"), R.id.productSwipeLayout, "field 'productSwipeLayout'");
  }

  /**
   * Releases all eight references; the holder's views cannot be used again until a new inject.
   */
  @Override public void reset(T target) {
    target.ibEdit = null;
    target.cbStatus = null;
    target.imCover = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.llProductItem = null;
    target.productSwipeLayout = null;
  }
}
