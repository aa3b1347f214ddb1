package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.CommentModel;

import java.util.List;

public interface CommentListView extends BaseView {
    void showComments(List<CommentModel> myCommentList);

    void appendComments(List<CommentModel> myCommentList);

    /**
     * Takes the comment list rather than a number, so any count comes from its size.
     */
    void showCommentCount(List<CommentModel> myCommentList);

    void showEmptyComments(List<CommentModel> commentList);
    
    void showCommentLoading();
}
