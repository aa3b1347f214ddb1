/*
 * Shows product category names as checkable rows, where at most one row, the one at
 * selectedPosition, appears checked. The list and the selection are set from outside, and the
 * setters do not refresh the widget, so callers need notifyDataSetChanged before changes show.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.ProductCategoryModel;

import java.util.List;

/**
 * 商品分类适配器
 *
 */
public class ProductCategoryAdapter extends BaseAdapter {

    // 数据源
    private List<ProductCategoryModel> categories;

    // 上下文
    private Context context;

    // 当前选中的列表项
    private int selectedPosition;

    /**
     * 构造函数
     *
     * @param context
     * @param categories
     */
    public ProductCategoryAdapter(Context context, List<ProductCategoryModel> categories) {
        this.context = context;
        this.categories = categories;
        // -1 matches no row, so nothing is checked until setSelectedPosition is called.
        this.selectedPosition = -1;
    }

    /**
     * 设置默认选中项位置
     *
     * @param selectedPosition
     */
    public void setSelectedPosition(int selectedPosition) {
        // Takes effect on the next getView, because no refresh is triggered here.
        this.selectedPosition = selectedPosition;
    }

    /**
     * 设置数据源
     *
     * @param categories
     */
    public void setCategories(List<ProductCategoryModel> categories) {
        // Replaces the list reference; the widget keeps showing the old rows until
        // notifyDataSetChanged is called.
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories != null ? categories.get(position) : position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.view_product_category, parent, false);
        }
        CheckedTextView ctCategoryName = (CheckedTextView) convertView.findViewById(R.id.ct_product_category);
        if (ctCategoryName != null) {
            ctCategoryName.setText(categories.get(position).getCategoryName());
        }
        // Both branches are needed because rows are recycled, and a reused row may still be
        // checked from the position it showed before. For example, with selectedPosition 2, row 2
        // is checked, and a recycled row moved to position 5 is unchecked.
        if (position == selectedPosition) {
            ctCategoryName.setChecked(true);
        } else {
            ctCategoryName.setChecked(false);
        }

        return convertView;
    }
}
