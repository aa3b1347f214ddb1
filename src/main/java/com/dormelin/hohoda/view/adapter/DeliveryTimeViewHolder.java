/*
 * Holds the time text view of one delivery time row, so a recycled row can be refilled without
 * looking the view up again.
 */
package com.dormelin.hohoda.view.adapter;

import android.widget.TextView;

/**
 * 送货时间持有者
 *
 */
class DeliveryTimeViewHolder {

    // 时间文本控件
    private TextView textView;

    /**
     * 构造函数
     *
     * @param textView
     */
    DeliveryTimeViewHolder(TextView textView) {
        this.textView = textView;
    }

    /**
     * 获取时间文本控件
     *
     * @return
     */
    public TextView getTextView() {
        return textView;
    }
}
