/*
 * Forwards a tap on one banner page to the adapter's listener with the page index captured when
 * the page was bound; the listener is read at click time, so one set later still takes effect.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

/**
 * 主页广告item点击事件类
 *
 */
class BannerItemClickListener implements View.OnClickListener {

    // 适配器
    final BannerPagerAdapter bannerAdapter;

    // 广告位置
    final int position;

    /**
     * 构造函数
     *
     * @param bannerAdapter
     * @param position
     */
    BannerItemClickListener(BannerPagerAdapter bannerAdapter, int position) {
        this.bannerAdapter = bannerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (bannerAdapter.clickListener != null) {
            bannerAdapter.clickListener.onBannerClick(position);
        }
    }
}
