package com.dormelin.hohoda.view.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 用于在scrollerView中使用滚动的listView
 *
 */
public class ListViewForScrollerView extends ListView {

    public ListViewForScrollerView(Context context) {
        super(context);
    }

    public ListViewForScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Measures the height of all rows, so that inside a scroll view the list shows every item
     * instead of one row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
