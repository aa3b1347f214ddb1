package com.dormelin.hohoda.view.adapter;

/**
 * 广告点击事件
 *
 */
public interface OnBannerClickListener {

    /**
     * 点击事件
     *
     * @param position
     */
    void onBannerClick(int position);
}
