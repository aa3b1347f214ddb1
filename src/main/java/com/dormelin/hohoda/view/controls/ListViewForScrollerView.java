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
     * Passes both measure specs through unchanged, so the list measures exactly as a plain
     * ListView does.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
