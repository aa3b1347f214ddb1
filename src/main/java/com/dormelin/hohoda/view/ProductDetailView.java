package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.model.ProductModel;

import java.util.List;

/**
 * Product detail view: product header, comments with separate replace and append calls, the
 * liked state and the way to the shopping cart.
 */
public interface ProductDetailView extends BaseView {

    void showProduct(ProductModel productModel);

    void showProductComments(List<CommentModel> commentModels);

    void setLiked(boolean liked);

    void showLikeSuccess();

    void openShoppingCart();

    void appendProductComments(List<CommentModel> commentModels);
}
