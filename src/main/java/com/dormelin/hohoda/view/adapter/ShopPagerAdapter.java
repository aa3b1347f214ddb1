/*
 * Supplies prebuilt page views to a ViewPager, adding each to the container when the pager asks
 * for it and removing it when the page is destroyed. The page count comes from setCount, not from
 * the view list, so a position past the list yields no view. Each page that is added gets a
 * ShopPagerClickListener, which reads this adapter's listener and mode at click time. Id and label
 * are plain values kept for callers, and the id starts at -1.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ShopPagerAdapter: pager adapter over a list of shop views
 */
public class ShopPagerAdapter extends PagerAdapter {
    private List<View> views;

    private Context context;
    private int count;
    private long id;
    private String label;
    ShopClickListener listener;
    int mode;

    public ShopPagerAdapter (Context context, List<View> vs) {
        this.views = vs;
        this.context = context;
        if (this.views == null) {
            this.views = new ArrayList<View>();
        }
        id = -1;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity matches a view to
        // its key.
        return (view == object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as gone after
        // notifyDataSetChanged, so all pages are destroyed and built again.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Views are looked up by position; count can be larger than the list, and then null is
        // returned and nothing is added.
        if (position < views.size()) {
            View view = views.get(position);
            ((ViewPager)container).addView(view);
            view.setOnClickListener(new ShopPagerClickListener(this));
            return view;
        } else {
            return null;
        }
    }

    public void setId (long id) {
        this.id = id;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (position < views.size()) {
            View view = views.get(position);
            view.setOnClickListener(null);
            ((ViewPager) container).removeView(views.get(position));
        }
    }

    public void setListener (ShopClickListener listener) {
        this.listener = listener;
    }

    public void setMode (int _mode) {
        this.mode = _mode;
    }

    public View getView (int index){
        return views.size() <= index ? null : views.get(index);
    }

    /**
     * Appends without changing count or notifying, so new pages appear only after setCount and
     * notifyDataSetChanged.
     */
    public void addViews (List<View> vs) {
        this.views.addAll(vs);
    }

    public void setCount (int count) {
        this.count = count;
    }

    public List<View> getViews () {
        return views;
    }

    public long getId () {
        return id;
    }

    public void setLabel (String label) {
        this.label = label;
    }

    public String getLabel () {
        return label;
    }

    public int getViewCount () {
        return this.views.size();
    }

    public Context getContext () {
        return context;
    }
}
