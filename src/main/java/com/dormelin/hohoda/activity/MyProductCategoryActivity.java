/*
 * Lets the user choose one product category and returns it to the caller. onCreate reads any
 * preselected category from the intent and asks a ProductCategoryPresenter to load the list, which
 * arrives in showCategories; load failures reach validateRequest. Saving returns the selection
 * with RESULT_FIRST_USER under AppConstants.productCategoryKey, the same key the preselection is
 * read from.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.ProductCategoryModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.ProductCategoryPresenter;
import com.dormelin.hohoda.view.ProductCategoryView;
import com.dormelin.hohoda.view.adapter.ProductCategoryAdapter;

import java.util.List;

/**
 * 产品分类选择交互.
 *
 * @Description: 产品分类选择交互.
 */
public class MyProductCategoryActivity extends BaseActivity implements ProductCategoryView {

    @InjectView(R.id.lv_product_category_list)
    ListView lvCategoryList;

    /**
     * Starts as the category passed in by the caller, or null when none was given; onSaveClick
     * refuses to finish while it is null.
     */
    ProductCategoryModel selectedCategory;
    ProductCategoryAdapter categoryAdapter;

    private ProductCategoryPresenter presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyProductCategoryActivity.class);
    }

    @Override
    public void showCategories(List<ProductCategoryModel> categories) {
        // A null list is ignored. The first list creates the adapter and sets the list to single
        // choice with one item click listener; later lists only replace the adapter data, so the
        // listener is not attached twice.
        if (categories != null) {
            if (categoryAdapter == null) {
                categoryAdapter = new ProductCategoryAdapter(this, categories);

                lvCategoryList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                lvCategoryList.setItemsCanFocus(false);
                lvCategoryList.setAdapter(categoryAdapter);
                lvCategoryList.setOnItemClickListener(new ProductCategoryItemClickListener(this));
            } else {
                categoryAdapter.setCategories(categories);
                categoryAdapter.notifyDataSetChanged();
            }

            if (selectedCategory != null) {
                // Marks the first category whose id equals the preselected one. For example, if it
                // matches the third entry, position 2 is selected; if none matches, no position is
                // set here.
                for (int i = 0; i < categories.size(); i++) {
                    if (categories.get(i).getId() == selectedCategory.getId()) {
                        categoryAdapter.setSelectedPosition(i);
                        categoryAdapter.notifyDataSetChanged();

                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String
            tag, boolean isWarning) {
        // Whatever isWarning the caller passed, the base check runs with false. A failed check
        // shows the list-failed message, and true is returned in both cases.
        if (!super.validateRequest(presenter, request, tag, false)) {
            showMessage(getString(R.string.text_product_category_list_failed));
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_product_category);
        titleView.setText(getString(R.string.text_product_category));

        ButterKnife.inject(this);
        selectedCategory = (ProductCategoryModel) getIntent().getSerializableExtra(AppConstants
                .productCategoryKey);
        presenter = new ProductCategoryPresenter(this);
        presenter.loadCategories();
    }

    @OnClick(R.id.btn_product_category_save)
    void onSaveClick() {
        if (selectedCategory == null) {
            showMessage(getString(R.string.text_product_category_hint));
        } else {
            Intent intent = new Intent();
            intent.putExtra(AppConstants.productCategoryKey, selectedCategory);
            setResult(RESULT_FIRST_USER, intent);
            navigator.finishWithTransition(this, false);
        }
    }
}
