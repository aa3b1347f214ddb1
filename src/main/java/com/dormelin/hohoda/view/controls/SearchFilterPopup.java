/*
 * Filter popup holding five area checkboxes bound by injection and five category checkbox slots,
 * each box paired with a value string. OK dismisses the popup and, if a listener is set, sends it
 * a category string and an area string built from the checked boxes; close dismisses and reports
 * cancel.
 */
package com.dormelin.hohoda.view.controls;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;

/**
 * 搜索筛选弹出菜单
 *
 */
public class SearchFilterPopup {
    @InjectView(R.id.ll_search_filter_category_container)
    LinearLayout llCategoryContainer;

    @InjectView(R.id.cb_search_filter_ditang)
    CheckBox cbDitang;

    @InjectView(R.id.cb_search_filter_dizhifang)
    CheckBox cbDizhifang;

    @InjectView(R.id.cb_search_filter_north)
    CheckBox cbNorth;

    @InjectView(R.id.cb_search_filter_south)
    CheckBox cbSouth;

    @InjectView(R.id.cb_search_filter_sushi)
    CheckBox cbSushi;

    /**
     * Category slot one; a null slot counts as unchecked in getCategoryFilter, and the same holds
     * for slots two to five.
     */
    private CheckBox checkBoxOne;

    private String valueOne;

    private CheckBox checkBoxTwo;

    private String valueTwo;

    private CheckBox checkBoxThree;

    private String valueThree;

    private CheckBox checkBoxFour;

    private String valueFour;

    private CheckBox checkBoxFive;

    private String valueFive;

    private String valueSushi;

    private String valueDitang;

    private String valueDizhifang;

    private String valueSouth;

    private String valueNorth;

    private PopupWindow popupWindow;

    private SearchFilterListener listener;

    /**
     * Joins the values of checked slots with dashes in slot order, one to five, whatever order
     * they were ticked in. With slots one and three checked, valueOne "rice" and valueThree
     * "noodle", the builder holds "rice-noodle-" and the last dash is cut, giving "rice-noodle".
     */
    private String getCategoryFilter() {
        StringBuilder filter = new StringBuilder();
        if(checkBoxOne != null && checkBoxOne.isChecked()) {
            filter.append(valueOne);
            filter.append("-");
        }

        if(checkBoxTwo != null && checkBoxTwo.isChecked()){
            filter.append(valueTwo);
            filter.append("-");
        }

        if(checkBoxThree != null && checkBoxThree.isChecked()) {
            filter.append(valueThree);
            filter.append("-");
        }

        if(checkBoxFour != null && checkBoxFour.isChecked()) {
            filter.append(valueFour);
            filter.append("-");
        }

        if(checkBoxFive != null && checkBoxFive.isChecked()) {
            filter.append(valueFive);
            filter.append("-");
        }

        // With nothing checked the result is null, not an empty string, so onConfirm gets null for
        // that filter.
        return filter.length() > 0 ? filter.substring(0, filter.length() - 1) : null;
    }

    /**
     * Same dash-joining as the category filter, over the injected boxes in the fixed order sushi,
     * ditang, dizhifang, south, north.
     */
    private String getAreaFilter() {
        StringBuilder filter = new StringBuilder();
        if(cbSushi != null && cbSushi.isChecked()) {
            filter.append(valueSushi);
            filter.append("-");
        }

        if(cbDitang != null && cbDitang.isChecked()) {
            filter.append(valueDitang);
            filter.append("-");
        }

        if(cbDizhifang != null && cbDizhifang.isChecked()) {
            filter.append(valueDizhifang);
            filter.append("-");
        }

        if(cbSouth != null && cbSouth.isChecked()) {
            filter.append(valueSouth);
            filter.append("-");
        }

        if(cbNorth != null && cbNorth.isChecked()) {
            filter.append(valueNorth);
            filter.append("-");
        }

        return filter.length() > 0 ? filter.substring(0, filter.length() - 1) : null;
    }

    @OnClick(R.id.ib_search_filter_close)
    void onFilterClose() {
        // The popup is dismissed before the listener runs, and even when no listener is set.
        popupWindow.dismiss();
        if(listener != null) {
            listener.onCancel();
        }
    }

    @OnClick(R.id.ib_search_filter_ok)
    void onFilterOk() {
        popupWindow.dismiss();
        // The filter strings are built only when a listener exists to receive them; either may be
        // null.
        if(listener != null) {
            String selectedCategory = getCategoryFilter();
            String selectedArea = getAreaFilter();

            listener.onConfirm(selectedCategory, selectedArea);
        }
    }
}
