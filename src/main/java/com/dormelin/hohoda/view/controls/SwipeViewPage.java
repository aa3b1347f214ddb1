/*
 * ViewPager whose paging can be turned off: with allowSwipe false it neither intercepts touches
 * from its children nor consumes touches itself; both constructors start with paging allowed.
 */
package com.dormelin.hohoda.view.controls;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可通过setAllowSwipe禁掉滑动的ViewPager
 *
 */
public class SwipeViewPage extends ViewPager {

    private boolean allowSwipe;

    public SwipeViewPage(Context context) {
        super(context);

        allowSwipe = true;
    }

    public SwipeViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);

        allowSwipe = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(allowSwipe) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed, so the pager does not scroll.
        if(allowSwipe) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

    /**
     * Read on each touch event, so a change applies from the next event on.
     */
    public void setAllowSwipe(boolean allow) {
        allowSwipe = allow;
    }
}
