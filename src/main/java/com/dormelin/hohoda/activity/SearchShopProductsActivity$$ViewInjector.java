/*
 * Connects a SearchShopProductsActivity to its views. inject looks up each id in source through
 * the Finder, casts the view to the field's type and stores it, then attaches
 * DebouncingOnClickListener instances that call the activity's click handlers. Required lookups
 * fail with the given description when the id is absent. Optional ones yield null, and for the
 * verify icons the listener is then skipped. The local view and listener variables are reused, so
 * each listener must be set before view is reassigned. reset clears the stored fields afterwards.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class SearchShopProductsActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.SearchShopProductsActivity> implements ButterKnife.Injector<T> {
  /**
   * target must already have its content view set, because every lookup searches source for ids
   * from that layout and the list header.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    View.OnClickListener listener;
    target.tvCommentCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_detail_comment_count, "field 'tvCommentCount'"), R.id.tv_shop_detail_comment_count, "field 'tvCommentCount'");
    target.tvLikeCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_detail_like_count, "field 'tvLikeCount'"), R.id.tv_shop_detail_like_count, "field 'tvLikeCount'");
    target.imageKitchen = finder.castView((View) finder.findRequiredView(source, R.id.image_shop_detail_kitchen, "field 'imageKitchen'"), R.id.image_shop_detail_kitchen, "field 'imageKitchen'");
    // One lookup serves both the field and the click binding, so its description names both. A
    // missing view reports the field and the method together.
    view = finder.findRequiredView(source, R.id.image_shop_detail_cooker, "field 'imageCooker' and method 'onShopDetailClick'");
    target.imageCooker = finder.castView(view, R.id.image_shop_detail_cooker, "field 'imageCooker'");
    // The debouncing wrapper drops repeated clicks that arrive before it re-enables itself, so a
    // double tap calls onShopDetailClick once.
    listener = new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onShopDetailClick();
      }
    };
    view.setOnClickListener(listener);
    target.tvShopName = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_detail_name, "field 'tvShopName'"), R.id.tv_shop_detail_name, "field 'tvShopName'");
    // These two may be null. showShopInfo writes the address only outside meilin mode and the
    // introduction only inside it.
    target.tvShopAddress = finder.castView((View) finder.findOptionalView(source, R.id.tv_shop_detail_address, null), R.id.tv_shop_detail_address, "field 'tvShopAddress'");
    target.tvShopIntroduction = finder.castView((View) finder.findOptionalView(source, R.id.tv_shop_detail_introduction, null), R.id.tv_shop_detail_introduction, "field 'tvShopIntroduction'");
    target.lvProductList = finder.castView((View) finder.findRequiredView(source, R.id.lv_shop_detail_product_list, "field 'lvProductList'"), R.id.lv_shop_detail_product_list, "field 'lvProductList'");
    target.rlShoppingCartTile = finder.castView((View) finder.findRequiredView(source, R.id.rl_shopping_cart_number, "field 'rlShoppingCartTile'"), R.id.rl_shopping_cart_number, "field 'rlShoppingCartTile'");
    target.tvShoppingCartTile = finder.castView((View) finder.findRequiredView(source, R.id.tv_shopping_cart_tile, "field 'tvShoppingCartTile'"), R.id.tv_shopping_cart_tile, "field 'tvShoppingCartTile'");
    target.tvShoppingCartNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_shopping_cart_number, "field 'tvShoppingCartNumber'"), R.id.tv_shopping_cart_number, "field 'tvShoppingCartNumber'");
    // Same pattern as the cooker image: the save button is stored and also wired to
    // onShoppingCartSaveButtonClick.
    view = finder.findRequiredView(source, R.id.btn_shopping_cart_save, "field 'btnShoppingCartSave' and method 'onShoppingCartSaveButtonClick'");
    target.btnShoppingCartSave = finder.castView(view, R.id.btn_shopping_cart_save, "field 'btnShoppingCartSave'");
    listener = new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onShoppingCartSaveButtonClick();
      }
    };
    view.setOnClickListener(listener);
    // The four verify images and the verify button are each optional, and any present ones all
    // call onShopVerifyClick. An absent id is skipped silently.
    view = finder.findOptionalView(source, R.id.iv_search_product_verify1, null);
    if (view != null) {
      listener = new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onShopVerifyClick();
        }
      };
      view.setOnClickListener(listener);
    }
    view = finder.findOptionalView(source, R.id.iv_search_product_verify2, null);
    if (view != null) {
      listener = new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onShopVerifyClick();
        }
      };
      view.setOnClickListener(listener);
    }
    view = finder.findOptionalView(source, R.id.iv_search_product_verify3, null);
    if (view != null) {
      listener = new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onShopVerifyClick();
        }
      };
      view.setOnClickListener(listener);
    }
    view = finder.findOptionalView(source, R.id.iv_search_product_verify4, null);
    if (view != null) {
      listener = new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onShopVerifyClick();
        }
      };
      view.setOnClickListener(listener);
    }
    view = finder.findOptionalView(source, R.id.ib_search_product_verify, null);
    if (view != null) {
      listener = new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onShopVerifyClick();
        }
      };
      view.setOnClickListener(listener);
    }
    // The cart and back buttons are bound only to methods, so no field is stored and reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ib_shopping_cart, "method 'onShopCartViewButtonClick'");
    listener = new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onShopCartViewButtonClick();
      }
    };
    view.setOnClickListener(listener);
    view = finder.findRequiredView(source, R.id.ib_shop_detail_back, "method 'onViewBackButtonClick'");
    listener = new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewBackButtonClick();
      }
    };
    view.setOnClickListener(listener);
    // The five score boxes are kept in id order, score1 to score5, so index i in showShopInfo's
    // rating loop is star i+1.
    target.cbScoreList = ButterKnife.Finder.listOf(
      finder.<android.widget.CheckBox>findOptionalView(source, R.id.cb_shop_detail_score1, "field 'cbScoreList'"),
      finder.<android.widget.CheckBox>findOptionalView(source, R.id.cb_shop_detail_score2, "field 'cbScoreList'"),
      finder.<android.widget.CheckBox>findOptionalView(source, R.id.cb_shop_detail_score3, "field 'cbScoreList'"),
      finder.<android.widget.CheckBox>findOptionalView(source, R.id.cb_shop_detail_score4, "field 'cbScoreList'"),
      finder.<android.widget.CheckBox>findOptionalView(source, R.id.cb_shop_detail_score5, "field 'cbScoreList'")
    );
  }

  /**
   * Only fields are nulled. The click listeners set in inject stay attached to their views.
   */
  @Override public void reset(T target) {
    target.tvCommentCount = null;
    target.tvLikeCount = null;
    target.imageKitchen = null;
    target.imageCooker = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvShopIntroduction = null;
    target.lvProductList = null;
    target.rlShoppingCartTile = null;
    target.tvShoppingCartTile = null;
    target.tvShoppingCartNumber = null;
    target.btnShoppingCartSave = null;
    target.cbScoreList = null;
  }
}
