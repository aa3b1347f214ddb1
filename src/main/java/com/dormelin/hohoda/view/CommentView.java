/*
 * Shows one comment's detail and confirms when a comment is submitted.
 */
package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.CommentModel;

public interface CommentView extends BaseView {
    void showCommentDetail(CommentModel commentModel);

    void showCommentSubmitted();
}
