/*
 * Edit screen for one product, used both to create a new product and to change an existing one.
 * onCreate picks the mode from the ProductModel in the launching intent. With no model or an id of
 * -1 it starts from an empty model; otherwise it asks ProductEditPresenter for the full detail,
 * which comes back through showProductDetail and fillForm. Category and tag pickers return through
 * onActivityResult and write straight into the held product. onSubmitButtonClicked validates the
 * fields in order, copies them into product and calls createProduct or updateProduct, and the
 * outcome is reported through onProductSaved or validateRequest.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.ProductCategoryModel;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.ProductDetailRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.ProductEditPresenter;
import com.dormelin.hohoda.view.ProductEditView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyProductEditActivity extends BaseActivity implements ProductEditView {
    @InjectView(R.id.et_product_introduction_edit) EditText etProductIntroduction;
    @InjectView(R.id.tv_product_category_edit) TextView tvProductCategory;
    @InjectView(R.id.tv_product_tag_edit) TextView tvProductTag;
    @InjectView(R.id.et_product_price_edit) EditText etProductPrice;
    @InjectView(R.id.et_product_quantity_edit) EditText etProductQuantity;
    @InjectView(R.id.ll_product_name_edit) LinearLayout llProductNameLayout;
    @InjectView(R.id.et_product_name_edit) EditText etProductName;
    @InjectView(R.id.ll_product_view) LinearLayout llProductView;
    @InjectView(R.id.rl_my_product_edit_bar) RelativeLayout rlEditBar;
    @InjectView(R.id.tv_product_preview) TextView tvPreview;

    private ProductEditPresenter presenter;
    /**
     * The model being edited. The form fields, the picker results and submit all write into this
     * one instance, and showProductDetail replaces it with the loaded copy.
     */
    private ProductModel product;
    /**
     * Set once in onCreate. It decides whether the name row is shown, whether the name is
     * validated, create versus update, and which messages appear.
     */
    private boolean isNewProduct;
    /**
     * Tags shown in the form and handed to the tag picker; they are set from the product in
     * fillForm and from picker results.
     */
    private ArrayList<String> productTags;
    /**
     * The selected category, passed to the category picker; it stays null if the product has none.
     */
    private ProductCategoryModel category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_product_edit);
        presenter = new ProductEditPresenter(this);

        // Must run before any injected view is touched below; until then rlEditBar and the form
        // fields are still null.
        ButterKnife.inject(this);

        Intent intent = getIntent();
        product = (ProductModel)intent.getSerializableExtra(AppConstants.productKey);

        // Both a missing extra and an id of -1 mean a new product, which gets an empty model and
        // no edit bar. Any other id hides the action bar, shows the edit bar and loads the detail
        // asynchronously, so the form stays empty until showProductDetail fills it.
        if (product == null || product.getId() == -1) {
            isNewProduct = true;
            rlEditBar.setVisibility(View.GONE);
            product = new ProductModel();
            titleView.setText(getString(R.string.text_product_new));
            fillForm(product);
        } else {
            isNewProduct = false;
            getSupportActionBar().hide();
            rlEditBar.setVisibility(View.VISIBLE);
            titleView.setText(getString(R.string.text_product_edit));
            presenter.loadProductDetail(product);
        }
    }

    /**
     * Copies a model into the form. Only the first category is used. Tags show as the single tag,
     * or with two or more as the first tag formatted through text_product_tag_format. A price or
     * stock of 0 is not written, so those fields keep their current text.
     */
    private void fillForm(ProductModel product) {
        if (isNewProduct) {
            llProductNameLayout.setVisibility(View.VISIBLE);
        } else {
            llProductNameLayout.setVisibility(View.GONE);
        }

        etProductIntroduction.setText(product.getProductDesc());

        if (product.getCategories() != null && product.getCategories().size() > 0) {
            tvProductCategory.setText(product.getCategories().get(0).getCategoryName());
            category = product.getCategories().get(0);
        }

        List<String> tags = product.getProductTags();
        if (tags == null) {
            tags = new ArrayList<>();
        }
        productTags = (ArrayList<String>)tags;
        if (tags.size() == 1) {
            tvProductTag.setText(tags.get(0));
        } else if (tags.size() > 1) {
            String tag = String.format(getString(R.string.text_product_tag_format), tags.get(0));
            tvProductTag.setText(tag);
        }

        if (product.getPrice() != 0) {
            etProductPrice.setText(String.valueOf(product.getPrice()));
        }

        if (product.getStockQuantity() != 0) {
            etProductQuantity.setText(String.valueOf(product.getStockQuantity()));
        }
    }

    @OnClick({R.id.iv_product_category_edit, R.id.ll_product_edit_category, R.id.tv_product_category_edit})
    void onCategoryClicked() {
        navigator.openProductCategory(this, category);
    }

    @OnClick({R.id.iv_product_tag_edit, R.id.ll_product_edit_tag, R.id.tv_product_tag_edit})
    void onTagClicked() {
        navigator.openProductTag(this, productTags);
    }

    @OnClick(R.id.btn_product_submit_edit)
    void onSubmitButtonClicked() {
        // Checks run in a fixed order and stop at the first failure with one message: name (new
        // products only), then introduction, price and quantity. The description is stored into
        // product before price and quantity are checked, so a later failure still leaves it
        // changed.
        if (isNewProduct && TextUtils.isEmpty(etProductName.getText().toString().trim())) {
            showMessage(getString(R.string.warning_empty_product_name));
            return;
        } else if (TextUtils.isEmpty(etProductIntroduction.getText().toString().trim())) {
            showMessage(getString(R.string.warning_empty_product_introduction));
            return;
        } else {
            product.setProductDesc(etProductIntroduction.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(etProductPrice.getText().toString().trim())) {
            try {
                // round to two decimal places
                float price = Math.round(Float.valueOf(etProductPrice.getText().toString().trim()) * 100) / 100.0F;
                // Example: "12.346" gives 1234.6, Math.round makes 1235 and the division gives
                // 12.35, which is written back into the field. "0.004" rounds to 0 and is rejected
                // with the same illegal-price message as unparsable text.
                etProductPrice.setText(String.valueOf(price));
                if (price == 0) {
                    showMessage(getString(R.string.warning_illegal_product_price));
                    return;
                }
                product.setPrice(price);
            } catch (NumberFormatException e) {
                showMessage(getString(R.string.warning_illegal_product_price));
                return;
            }
        } else {
            showMessage(getString(R.string.warning_empty_product_price));
            return;
        }

        if (!TextUtils.isEmpty(etProductQuantity.getText().toString().trim())) {
            try {
                // Long.valueOf throws NumberFormatException for decimals such as "2.5" and for
                // values outside the long range, and both show as an illegal quantity. Writing the
                // parsed value back normalises the text, so "007" becomes "7".
                long quantity = Long.valueOf(etProductQuantity.getText().toString().trim());
                etProductQuantity.setText(String.valueOf(quantity));
                if (quantity == 0) {
                    showMessage(getString(R.string.warning_illegal_product_quantity));
                    return;
                }
                product.setStockQuantity(quantity);
            } catch (NumberFormatException e) {
                showMessage(getString(R.string.warning_illegal_product_quantity));
                return;
            }
        } else {
            showMessage(getString(R.string.warning_empty_product_quantity));
            return;
        }

        // The name is taken only for new products; an existing product keeps the name it was
        // loaded with, and its name row is hidden.
        if (isNewProduct) {
            product.setProductName(etProductName.getText().toString().trim());
        }

        if (isNewProduct) {
            presenter.createProduct(product);
        } else {
            presenter.updateProduct(product);
        }
    }

    @OnClick(R.id.btn_my_product_back)
    void onProductBackClick() {
        closePage();
    }

    @OnClick(R.id.tv_product_preview)
    void onPreviewClick() {
        navigator.openSearchShopProductDetail(this, product, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MyProductEditActivity.class);
    }

    @Override
    public void showProductDetail(ProductModel product) {
        // A null result is ignored and the form keeps its content; otherwise the loaded model
        // replaces product, so a later submit updates this copy.
        if (product != null) {
            this.product = product;
            fillForm(product);
        }
    }

    /**
     * The caller's isWarning is ignored. The base check runs with false, and this method picks
     * the message by request type. Always returns true.
     */
    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag,
                                   boolean isWarning) {
        // For detail loads, llProductView is disabled whether or not the request succeeded; only
        // the failure message depends on success.
        boolean success = super.validateRequest(presenter, request, tag, false);
        if (request instanceof ProductDetailRequest) {
            if (!success) {
                showMessage(getString(R.string.text_product_get_failed));
            }
            llProductView.setEnabled(false);

        } else {
            // Any other request is treated as a save, and its failure message follows the create
            // or update mode.
            if (!success) {
                if (isNewProduct) {
                    showMessage(getString(R.string.text_product_new_failed));
                } else {
                    showMessage(getString(R.string.text_product_update_failed));
                }
            }
        }
        return true;
    }

    @Override
    public void onProductSaved(ProductModel product) {
        if (isNewProduct) {
            Toast.makeText(this, R.string.text_product_new_succeed, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.text_product_update_succeed, Toast.LENGTH_LONG).show();
        }
        // Result code 1 is the value MyProductManagementActivity.onActivityResult treats as a
        // reason to reload its list.
        setResult(1);
        navigator.finishWithTransition(this, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled, and each extra is optional. A category replaces the
        // product's categories with a one-item list. A non-empty tag list replaces productTags and
        // the model's tags, while an empty list sets the model's tags to null and blanks the text.
        if (resultCode == 1) {
            Serializable categorySerializable = data.getSerializableExtra(AppConstants.productCategoryKey);
            if (categorySerializable != null) {
                category = (ProductCategoryModel)categorySerializable;
                tvProductCategory.setText(category.getCategoryName());
                List<ProductCategoryModel> list = new ArrayList<>();
                list.add(category);
                product.setCategories(list);
            }

            Serializable tagSerializable = data.getSerializableExtra(AppConstants.productTagKey);
            if (tagSerializable != null) {
                ArrayList<String> tags = (ArrayList<String>)tagSerializable;
                if (tags.size() > 0) {
                    productTags = tags;
                    product.setProductTags(productTags);
                    // Same display rule as fillForm: one tag is shown as it is, and several are
                    // shown as the first tag through the format string.
                    if (tags.size() == 1) {
                        tvProductTag.setText(tags.get(0));
                    } else if (tags.size() > 1) {
                        String tag = String.format(getString(R.string.text_product_tag_format), tags.get(0));
                        tvProductTag.setText(tag);
                    }
                } else {
                    product.setProductTags(null);
                    tvProductTag.setText("");
                }
            }
        }
    }
}
