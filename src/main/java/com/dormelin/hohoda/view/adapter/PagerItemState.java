/*
 * Holds an id and a title beside a wrap-content-height pager given at construction, all reached
 * through plain accessors; the id starts at 0 until set.
 */
package com.dormelin.hohoda.view.adapter;

import com.dormelin.hohoda.view.controls.WrapContentHeightViewPager;

class PagerItemState {
    private long id;
    private String title;

    WrapContentHeightViewPager pager;

    public PagerItemState (WrapContentHeightViewPager _pager) {
        this.pager = _pager;
    }

    public long getId () {
        return id;
    }

    public void setId (long _id) {
        this.id = _id;
    }

    public void setTitle (String _title) {
        this.title = _title;
    }

    public String getTitle () {
        return this.title;
    }
}
