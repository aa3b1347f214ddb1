package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.CommentModel;

import java.util.List;

public interface CommentListView extends BaseView {
    void showComments(List<CommentModel> myCommentList);

    void appendComments(List<CommentModel> myCommentList);

    /**
     * Next pages of the comments on the user's shop, appended to the list.
     */
    void appendShopCommentList(List<CommentModel> commentList);

    void showShopCommentList(List<CommentModel> commentList);
    
    void onUnreadCommentsCleared();
}
