/*
 * Supplies banner pages to a ViewPager, inflating one image view per banner and caching the
 * inflated views by index so later instantiations reuse them. When there are no banners it still
 * reports one page that holds a placeholder drawable. Images load through the hosting activity's
 * image loader, and taps go through BannerItemClickListener to the adapter's clickListener.
 * Because getItemPosition always returns POSITION_NONE, a notifyDataSetChanged after addBanners or
 * clear rebuilds every page.
 */
package com.dormelin.hohoda.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.datalayer.model.BannerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告图片适配器
 *
 */
public class BannerPagerAdapter extends PagerAdapter {

    // 所属的界面
    private BaseActivity activity;

    // 广告数据
    private List<BannerModel> banners;

    // 广告图片控件
    private List<View> views;

    // 点击事件监听
    OnBannerClickListener clickListener;

    public BannerPagerAdapter(BaseActivity activity, List<BannerModel> banners) {
        this.activity = activity;
        // A null list is replaced by an empty one so addBanners and clear can always call into the
        // list.
        this.banners = banners == null ? new ArrayList<BannerModel>() : banners;
        this.views = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // Never returns zero, so the placeholder page is shown when the list is empty: 0 banners
        // gives 1 page, 3 banners gives 3.
        return banners == null || banners.size() == 0 ? 1 : banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        // 如果广告图片为空，则添加一个默认的广告图片
        if (banners == null || banners.size() == 0) {
            // With no banners only position 0 is built; any other position adds nothing and
            // returns null.
            if (position == 0) {
                // Reuses the cached first view, whose tag holds the image view stored when it was
                // inflated.
                if (views.size() > 0) {
                    view = views.get(position);
                    ((NetworkImageView) view.getTag()).setDefaultImageResId(R.drawable.banner_default);
                } else {
                    view = LayoutInflater.from(activity).inflate(R.layout.view_banner_item, null);
                    NetworkImageView bannerImage = (NetworkImageView) view.findViewById(R.id.iv_banner_image);
                    bannerImage.setDefaultImageResId(R.drawable.banner_default);
                    view.setTag(bannerImage);
                    views.add(view);
                }
                ((ViewPager) container).addView(view);
            }
        } else {
            // Positions beyond the banner list add nothing and return null.
            if (position < banners.size()) {
                NetworkImageView bannerImage = null;
                // Reuses the view cached at this index; otherwise a new item view is inflated and
                // appended to the cache.
                if (position < views.size()) {
                    view = views.get(position);
                    bannerImage = (NetworkImageView) view.getTag();
                } else {
                    view = LayoutInflater.from(activity).inflate(R.layout.view_banner_item, null, true);
                    bannerImage = (NetworkImageView) view.findViewById(R.id.iv_banner_image);
                    view.setTag(bannerImage);
                    views.add(view);
                }
                BannerModel banner = banners.get(position);

                // Default and error drawables are set before the URL, so the placeholder shows
                // while the image loads and after a failed request.
                bannerImage.setDefaultImageResId(R.drawable.banner_default);
                bannerImage.setErrorImageResId(R.drawable.banner_default);
                bannerImage.setImageUrl(banner.getImageUrl(), activity.getImageLoader());

                ((ViewPager) container).addView(view);

                // A fresh listener captures this position, and destroyItem clears it when the page
                // is removed.
                view.setOnClickListener(new BannerItemClickListener(this, position));
            }
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        if (view != null) {
            // Detaches the listener before removal; instantiateItem sets a new one if the cached
            // view is shown again.
            view.setOnClickListener(null);
            ((ViewPager) container).removeView(view);
        }
    }

    public void setClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void addBanners(List<BannerModel> banners) {
        // Appends without notifying, so the pager sees the new banners only after
        // notifyDataSetChanged.
        this.banners.addAll(banners);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so notifyDataSetChanged destroys and re-instantiates the
        // pages instead of keeping the old ones.
        return POSITION_NONE;
    }

    /**
     * Empties both the data and the view cache, so getCount falls back to the single placeholder
     * page.
     */
    public void clear() {
        banners.clear();
        views.clear();
    }
}
