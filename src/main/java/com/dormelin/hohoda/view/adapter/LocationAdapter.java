/*
 * Lists map search points of interest, showing each one's name and address in a row. The list
 * starts empty and changes only through addItems and clearItems, and each of them refreshes the
 * attached list widget.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.dormelin.hohoda.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位适配器
 */

public class LocationAdapter extends BaseAdapter {

    // 上下文
    private Context context;

    // POI数据
    private List<PoiInfo> pois;

    /**
     * 构造函数
     *
     * @param context
     */
    public LocationAdapter(Context context) {
        super();
        this.context = context;
        // Starts with an empty list, so getCount is zero until addItems is called.
        this.pois = new ArrayList<>();
    }

    /**
     * 清空POI数据
     */
    public void clearItems() {
        pois.clear();
        // Tells the widget to redraw so it stops showing rows that no longer exist.
        notifyDataSetChanged();
    }

    /**
     * 添加POI数据
     *
     * @param pois
     */
    public void addItems(List<PoiInfo> pois) {
        // Appends after any earlier results instead of replacing them; call clearItems first for a
        // fresh search.
        this.pois.addAll(pois);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pois.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing for negative or too-large positions.
        if (position <= pois.size() - 1 && position >= 0) {
            return pois.get(position);
        } else {
            return null;
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.view_location_item, parent, false);
        }

        // Looked up on every call, since these rows carry no holder tag.
        TextView title = (TextView) convertView.findViewById(R.id.tv_location_name);
        TextView address = (TextView) convertView.findViewById(R.id.tv_location_address);

        PoiInfo information = pois.get(position);
        if (information != null) {
            title.setText(information.name);
            address.setText(information.address);
        }

        return convertView;
    }
}
