/*
 * A ListView that stops intercepting a gesture once its total horizontal movement exceeds its
 * total vertical movement, so its child views keep receiving sideways swipes. Movement is summed
 * from ACTION_DOWN in the four fields, which each new gesture resets.
 */
package com.dormelin.hohoda.view.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 横向滑动时不拦截触摸事件的listView
 *
 */
public class ShopListView extends ListView {

    private float lastX;

    private float lastY;

    private float sumDx;

    private float sumDy;

    public ShopListView(Context context) {
        super(context);
    }

    public ShopListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                sumDx = 0;
                sumDy = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();

                // Absolute steps are summed, so back-and-forth motion adds up instead of
                // cancelling. Steps of (5,2) then (1,6) give sums 5 and 2, so the first move is
                // not intercepted; after the second they are 6 and 8 and ListView's own handling
                // decides.
                float dx = Math.abs(currentX -lastX);
                float dy = Math.abs(currentY -lastY);

                sumDx += dx;
                sumDy += dy;

                lastX = currentX;
                lastY = currentY;

                if(sumDx > sumDy) {
                    return false;
                }

                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
