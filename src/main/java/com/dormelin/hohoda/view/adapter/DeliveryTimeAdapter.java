/*
 * Feeds a list of delivery time strings to a list widget as one text row per entry, reusing
 * recycled rows through a DeliveryTimeViewHolder stored as each row's tag.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormelin.hohoda.R;

import java.util.List;

/**
 * 送货时间适配器
 *
 */
public class DeliveryTimeAdapter extends BaseAdapter {

    // 上下文
    private Context context;

    // 时间项
    private List<String> times;

    /**
     * 构造函数
     *
     * @param context
     * @param times
     */
    public DeliveryTimeAdapter(Context context, List<String> times) {
        super();
        this.context = context;
        this.times = times;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows.
        return times == null ? 0 : times.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions and a null list give null instead of throwing.
        return times == null || position >= times.size() ? null : times.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 没有视图提供的情况
        if (times == null || position >= times.size()) {
            convertView = null;
        }
        // 第一次创建视图
        else if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with attachToRoot false, so the list widget attaches the row itself.
            convertView = inflater.inflate(R.layout.view_time_item, parent, false);

            // 实例控件
            TextView tvTime = (TextView) convertView.findViewById(R.id.tv_order_delivery_time_item);

            // 创建持有者并绑定
            DeliveryTimeViewHolder holder = new DeliveryTimeViewHolder(tvTime);
            // Storing the holder as the tag lets the update branch below refill a recycled row
            // without calling findViewById.
            convertView.setTag(holder);

            // 设置时间
            tvTime.setText(times.get(position));
        }
        // 更新视图
        else {
            // 获取持有者
            DeliveryTimeViewHolder holder = (DeliveryTimeViewHolder) convertView.getTag();
            // 设置时间
            holder.getTextView().setText(times.get(position));
        }
        return convertView;
    }
}
