/*
 * Toggles the check mark on a tapped product category row and copies the result into the activity.
 * A checked row becomes the adapter's selected position and the activity's selectedCategory, and
 * an unchecked row clears both.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.ProductCategoryModel;

class ProductCategoryItemClickListener implements AdapterView.OnItemClickListener {
  final MyProductCategoryActivity activity;

  ProductCategoryItemClickListener(MyProductCategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(R.id.ct_product_category);
    if (checkedTextView != null) {
      checkedTextView.setChecked(!checkedTextView.isChecked());
    }

    if (checkedTextView.isChecked()) {
      this.activity.categoryAdapter.setSelectedPosition(position);
      ProductCategoryModel categoryModel = (ProductCategoryModel) parent.getItemAtPosition(position);

      // A null item leaves selectedCategory unchanged, while the adapter still marks this position
      // as selected.
      if (categoryModel != null) {
        this.activity.selectedCategory = categoryModel;
      }
    } else {
      // A value of -1 means no selection, so tapping the checked row again leaves no category
      // chosen.
      this.activity.categoryAdapter.setSelectedPosition(-1);
      this.activity.selectedCategory = null;
    }

    // Rebinds every row after the selection changes.
    this.activity.categoryAdapter.notifyDataSetChanged();
  }
}
