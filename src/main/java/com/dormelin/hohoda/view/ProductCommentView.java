package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.model.ProductModel;

import java.util.List;

/**
 * Product comments view: product header, comments with separate replace and append calls, and
 * empty and error states.
 */
public interface ProductCommentView extends BaseView {

    void showProduct(ProductModel productModel);

    void showProductComments(List<CommentModel> commentModels);

    void setCommentsEnabled(boolean hasNextPage);

    void showCommentsEmpty();

    void showCommentsError();

    void appendProductComments(List<CommentModel> commentModels);
}
