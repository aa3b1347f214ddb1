package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.R;

class ShopPagerClickListener implements View.OnClickListener {
    final ShopPagerAdapter pager;
    ShopPagerClickListener (ShopPagerAdapter adapter) {
        this.pager = adapter;
    }

    @Override
    public void onClick(View v) {
        if (pager.listener != null) {
            // Each page view must hold a Long under tag_shop_id, or unboxing fails. isSelf
            // is true only when mode is 1.
            long shopId = (Long) v.getTag(R.id.tag_shop_id);
            pager.listener.onShopSelected(shopId, pager.mode == 1);
        }
    }
}
