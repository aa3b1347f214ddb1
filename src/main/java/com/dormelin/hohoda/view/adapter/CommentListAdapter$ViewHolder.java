/*
 * Caches the views of one comment row so that getView can reuse a recycled row without looking its
 * views up again. The constructor injects the five views and the ordered list of five score check
 * boxes from the row view. The adapter stores the holder as the row's tag.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;

import java.util.List;

class CommentListAdapter$ViewHolder {
        @InjectView(R.id.iv_comment_my_item_owner_avatar)
        NetworkImageView ivAvatar;

        @InjectView(R.id.tv_comment_my_item_owner_name)
        TextView tvOwnerName;

        @InjectView(R.id.tv_comment_my_item_comment)
        TextView tvComment;

        @InjectView(R.id.tv_comment_my_item_time)
        TextView tvTime;

        @InjectView(R.id.iv_comment_my_item_product)
        NetworkImageView ivProduct;

        /**
         * Order matters: index i is star i+1 in the rating display.
         */
        @InjectViews({R.id.cb_comment_my_item_score1,R.id.cb_comment_my_item_score2,R.id.cb_comment_my_item_score3,R.id.cb_comment_my_item_score4,R.id.cb_comment_my_item_score5})
        List<CheckBox> cbScoreList;

    final CommentListAdapter adapter;

    public CommentListAdapter$ViewHolder(CommentListAdapter adapter, View view) {
            this.adapter = adapter;
            ButterKnife.inject(this, view);
        }

}
