/*
 * Binds the shop detail activity's view fields and click handlers from a view source through
 * ButterKnife's Finder. inject looks up each required view by resource id, casts it to the field's
 * type and assigns it to the target. It also wires three clickable views to the target's back and
 * contact handlers through debouncing listeners, and gathers five checkboxes into one list. reset
 * nulls every field that inject assigned. inject must run before the target reads any of these
 * fields, which means after its layout is in place.
 */
package com.dormelin.hohoda.activity;

import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class SearchShopDetailActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.SearchShopDetailActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the source has no view with this id, and castView throws
        // when the view is not of the field's type. The quoted description is what names the field
        // in that error message.
        target.tvShopName = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_search_shop_detail_shop_name, "field 'tvShopName'"), R.id.tv_search_shop_detail_shop_name, "field 'tvShopName'");
        target.ivShopAvatar = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_search_shop_detail_avatar, "field 'ivShopAvatar'"), R.id.iv_search_shop_detail_avatar, "field 'ivShopAvatar'");
        target.tvOwnerName = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_search_shop_detail_owner_name, "field 'tvOwnerName'"), R.id.tv_search_shop_detail_owner_name, "field 'tvOwnerName'");
        target.tvShopCity = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_search_shop_detail_city, "field 'tvShopCity'"), R.id.tv_search_shop_detail_city, "field 'tvShopCity'");
        target.tvOpenTime = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_search_shop_detail_open_time, "field 'tvOpenTime'"), R.id.tv_search_shop_detail_open_time, "field 'tvOpenTime'");
        target.tvAddress = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_search_shop_detail_shop_address, "field 'tvAddress'"), R.id.tv_search_shop_detail_shop_address, "field 'tvAddress'");
        target.tvDescription = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_search_shop_detail_description, "field 'tvDescription'"), R.id.tv_search_shop_detail_description, "field 'tvDescription'");
        target.tvDuration = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_search_shop_detail_duration, "field 'tvDuration'"), R.id.tv_search_shop_detail_duration, "field 'tvDuration'");
        target.tvCommentCount = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_search_shop_detail_comment_count, "field 'tvCommentCount'"), R.id.tv_search_shop_detail_comment_count, "field 'tvCommentCount'");
        target.tvLikeCount = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_search_shop_detail_like_count, "field 'tvLikeCount'"), R.id.tv_search_shop_detail_like_count, "field 'tvLikeCount'");
        target.llVerify = finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_search_shop_detail_verify, "field 'llVerify'"), R.id.ll_search_shop_detail_verify, "field 'llVerify'");
        // The scroll view is bound here so the activity can scroll it to the verify area when it
        // is asked to on first resume.
        target.svDetail = finder.castView((android.view.View) finder.findRequiredView(source, R.id.sv_search_shop_detail, "field 'svDetail'"), R.id.sv_search_shop_detail, "field 'svDetail'");
        //电话联系
        android.view.View view = (android.view.View) finder.findRequiredView(source, R.id.tv_search_shop_detail_contact, "method 'onContactClick'");
        // The debouncing listener drops a click that arrives right after one it has just handled,
        // so a quick double tap opens only one call dialog.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0) {
                target.onContactClick();
            }
        });
        //电话联系
        android.view.View view1 = (android.view.View) finder.findRequiredView(source, R.id.iv_search_shop_detail_contact, "method 'onContactClick'");
        // The contact icon and the contact text both end in onContactClick, so tapping either one
        // shows the same dialog.
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0) {
                target.onContactClick();
            }
        });
        //返回
        android.view.View view2 = (android.view.View) finder.findRequiredView(source, R.id.tv_search_shop_detail_back, "method 'onBackClick'");
        // The back text is the only view that is routed to onBackClick.
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0) {
                target.onBackClick();
            }
        });
        // The list keeps the ids in order from score1 to score5. The activity relies on this order
        // when it checks the first N boxes for a rating of N.
        target.cbScoreList = ButterKnife.Finder.listOf((CheckBox) finder.findRequiredView(source, R.id.cb_search_shop_detail_score1, "field 'cbScoreList'"), (CheckBox) finder.findRequiredView(source, R.id.cb_search_shop_detail_score2, "field 'cbScoreList'"), (CheckBox) finder.findRequiredView(source, R.id.cb_search_shop_detail_score3, "field 'cbScoreList'"), (CheckBox) finder.findRequiredView(source, R.id.cb_search_shop_detail_score4, "field 'cbScoreList'"), (CheckBox) finder.findRequiredView(source, R.id.cb_search_shop_detail_score5, "field 'cbScoreList'"));
    }

    /**
     * reset undoes the field assignments of inject.
     */
    @Override
    public void reset(T target) {
        // Only fields are cleared here. The click listeners that inject set stay on their views.
        target.tvShopName = null;
        target.ivShopAvatar = null;
        target.tvOwnerName = null;
        target.tvShopCity = null;
        target.tvOpenTime = null;
        target.tvAddress = null;
        target.tvDescription = null;
        target.tvDuration = null;
        target.tvCommentCount = null;
        target.tvLikeCount = null;
        target.llVerify = null;
        target.svDetail = null;
        target.cbScoreList = null;
    }
}
