/*
 * Binds the detail activity's fourteen view fields from a view source and clears them again.
 * inject looks up each id in turn through the Finder, casts it to the field's type, stores it on
 * the target, and gives five of the views a click listener built from this injector and the
 * target. reset nulls exactly the fields inject assigns, so a field added to one method needs
 * adding to the other.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class SearchShopProductDetailActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.SearchShopProductDetailActivity> implements Injector<T> {
  /**
   * Every lookup uses findRequiredView, which fails with the description text in its message when
   * the id is missing from source, so each of these ids must exist in the inflated layout. The one
   * local view is reused, so each setOnClickListener call applies to the view found just before
   * it.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method bound to this id, so a missing
    // view reports both bindings at once.
    view = finder.findRequiredView(source, R.id.iv_search_product_detail_comment, "field 'ivComment' and method 'onCommentClick'");
    target.ivComment = finder.castView(view, R.id.iv_search_product_detail_comment, "field 'ivComment'");
    view.setOnClickListener(
      new ProductCommentClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.iv_search_product_detail_like, "field 'ivLike' and method 'onLikeClick'");
    target.ivLike = finder.castView(view, R.id.iv_search_product_detail_like, "field 'ivLike'");
    view.setOnClickListener(
      new ProductLikeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.iv_search_product_detail_share, "field 'ivShare' and method 'onShareClick'");
    target.ivShare = finder.castView(view, R.id.iv_search_product_detail_share, "field 'ivShare'");
    view.setOnClickListener(
      new ProductShareClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_search_product_detail_comment_title, "field 'tvCommentTitle'");
    target.tvCommentTitle = finder.castView(view, R.id.tv_search_product_detail_comment_title, "field 'tvCommentTitle'");
    // commentHeader is declared as plain View, so it is stored directly without a castView call.
    view = finder.findRequiredView(source, R.id.layout_product_detail_header, "field 'commentHeader'");
    target.commentHeader = view;
    view = finder.findRequiredView(source, R.id.lv_shop_product_detail_comment, "field 'lvCommentList'");
    target.lvCommentList = finder.castView(view, R.id.lv_shop_product_detail_comment, "field 'lvCommentList'");
    view = finder.findRequiredView(source, R.id.btn_search_product_detail_order, "field 'btnOrder' and method 'onAddShoppingCartClick'");
    target.btnOrder = finder.castView(view, R.id.btn_search_product_detail_order, "field 'btnOrder'");
    view.setOnClickListener(
      new ProductAddCartClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_search_shop_product_detail_more, "field 'tvShowMore' and method 'onShowMoreClick'");
    target.tvShowMore = finder.castView(view, R.id.tv_search_shop_product_detail_more, "field 'tvShowMore'");
    view.setOnClickListener(
      new ProductShowMoreClickListener(this, target)
    );
    // From here on the views only get fields and no click listeners.
    view = finder.findRequiredView(source, R.id.sv_search_product_detail, "field 'svDetail'");
    target.svDetail = finder.castView(view, R.id.sv_search_product_detail, "field 'svDetail'");
    view = finder.findRequiredView(source, R.id.ll_search_shop_detail_rootview, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.ll_search_shop_detail_rootview, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.tv_search_shop_product_detail_introduction, "field 'tvProductIntroduction'");
    target.tvProductIntroduction = finder.castView(view, R.id.tv_search_shop_product_detail_introduction, "field 'tvProductIntroduction'");
    view = finder.findRequiredView(source, R.id.iv_search_product_detail_material, "field 'ivMaterial'");
    target.ivMaterial = finder.castView(view, R.id.iv_search_product_detail_material, "field 'ivMaterial'");
    view = finder.findRequiredView(source, R.id.iv_search_product_detail_procedure, "field 'ivProcedure'");
    target.ivProcedure = finder.castView(view, R.id.iv_search_product_detail_procedure, "field 'ivProcedure'");
    view = finder.findRequiredView(source, R.id.iv_search_product_detail_food_view, "field 'ivFood'");
    target.ivFood = finder.castView(view, R.id.iv_search_product_detail_food_view, "field 'ivFood'");
  }

  /**
   * Drops the target's references to the injected views by setting each field to null. The click
   * listeners that inject attached to those views are not removed.
   */
  @Override public void reset(T target) {
    target.ivComment = null;
    target.ivLike = null;
    target.ivShare = null;
    target.tvCommentTitle = null;
    target.commentHeader = null;
    target.lvCommentList = null;
    target.btnOrder = null;
    target.tvShowMore = null;
    target.svDetail = null;
    target.rootLayout = null;
    target.tvProductIntroduction = null;
    target.ivMaterial = null;
    target.ivProcedure = null;
    target.ivFood = null;
  }
}
