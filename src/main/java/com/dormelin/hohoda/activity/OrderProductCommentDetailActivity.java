/*
 * Lets the user rate one order line from one to five and write a comment, or see the comment
 * already left for it. onCreate reads the order line, shows its product name and asks
 * CommentPresenter for the latest comment. The reply in showCommentDetail either opens the form
 * for input or fills it with the stored comment. The score boxes are kept as a checked prefix,
 * submitComment counts that prefix as the rating, and showCommentSubmitted locks the form after a
 * successful post.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderCommentsRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.CommentPresenter;
import com.dormelin.hohoda.view.CommentView;

import java.util.List;

public class OrderProductCommentDetailActivity extends BaseActivity implements CommentView {
    @InjectView(R.id.tv_order_product_comment_name)
    TextView tvProductName;

    @InjectViews({R.id.cb_order_product_comment_score1, R.id.cb_order_product_comment_score2, R.id.cb_order_product_comment_score3, R.id.cb_order_product_comment_score4, R.id.cb_order_product_comment_score5})
    List<CheckBox> cbScoreList;

    @InjectView(R.id.et_order_product_comment)
    EditText etProductComment;

    @InjectView(R.id.btn_order_product_comment_submit)
    Button btnCommentSubmit;

    /**
     * Null only when the intent lacked it. In that case onCreate returns early and the presenter
     * is never created.
     */
    private OrderDetailModel orderDetail;
    private CommentPresenter commentPresenter;


    public static Intent newIntent(Context context) {
        return new Intent(context, OrderProductCommentDetailActivity.class);
    }

    /**
     * Shows the message and schedules CommentDetailCloseTask 1000 ms later on a Handler for the
     * current thread's looper.
     */
    private void showCommentNotFound() {
        showMessage(getString(R.string.text_order_not_existed));
        new Handler().postDelayed(new CommentDetailCloseTask(this), 1000);
    }


    /**
     * A null comment means none exists yet, so the boxes and text field are enabled and the submit
     * button is shown. Otherwise the title switches to the existing-comment text and the first
     * rating boxes are checked. For example, a rating of 3 checks indices 0, 1 and 2. The rating
     * must not exceed the list size of five, since get runs for every index below it.
     */
    @Override
    public void showCommentDetail(CommentModel comment) {
        if (comment == null) {
            for (int i = 0; i < cbScoreList.size(); i++) {
                cbScoreList.get(i).setEnabled(true);
            }
            etProductComment.setEnabled(true);
            btnCommentSubmit.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(getString(R.string.text_order_product_comment_exist));
            etProductComment.setText(comment.getContent());
            int rating = comment.getRating();
            for (int i = 0; i < rating; i++) {
                cbScoreList.get(i).setChecked(true);
            }
        }
    }

    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        // The parent check always runs with isWarning false. A failed OrderCommentsRequest shows a
        // general warning, and any other failed request shows the comment-failed message. The
        // method returns true in every case.
        if (!super.validateRequest(presenter, request, tag, false)) {
            if (request instanceof OrderCommentsRequest) {
                showMessage(getString(R.string.warning_unknown));
            } else {
                showMessage(getString(R.string.text_order_product_comment_failed));
            }
        }
        return true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_product_comment_detail);
        ButterKnife.inject(this);
        titleView.setText(getString(R.string.text_order_product_comment_new));
        // Expects an OrderDetailModel under productKey. A missing extra leads to
        // showCommentNotFound.
        orderDetail = (OrderDetailModel) getIntent().getSerializableExtra(AppConstants.productKey);
        if (orderDetail == null) {
            showCommentNotFound();
            return;
        }
        tvProductName.setText(orderDetail.getProductName());
        commentPresenter = new CommentPresenter(this);
        // The result arrives in showCommentDetail.
        commentPresenter.loadLatestComment(orderDetail.getIdOrder(), orderDetail.getIdProduct());
    }

    /**
     * commentPresenter is null when onCreate returned early, hence the check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commentPresenter != null) {
            commentPresenter.detach();
        }
    }

    /**
     * The boxes act as a star rating: every box up to the clicked one is checked and every box
     * after it cleared. With tag "2", indices 0 to 2 end up checked and 3 and 4 cleared, a rating
     * of 3. Clicking a checked box keeps it checked, so a click never lowers the rating to 0. A
     * tag that is not a decimal string throws NumberFormatException.
     */
    @SuppressWarnings("unused")
    @OnClick({R.id.cb_order_product_comment_score1, R.id.cb_order_product_comment_score2, R.id.cb_order_product_comment_score3, R.id.cb_order_product_comment_score4, R.id.cb_order_product_comment_score5})
    void onRatingChanged(CheckBox cb) {
        // Each score check box carries its zero-based index as tag
        int scoreIndex = Integer.valueOf((String) cb.getTag());
        for (int i = 0; i < cbScoreList.size(); i++) {
            if (i <= scoreIndex) {
                cbScoreList.get(i).setChecked(true);
            } else {
                cbScoreList.get(i).setChecked(false);
            }
        }
    }

    /**
     * Counts the checked boxes rather than reading a stored value. Because onRatingChanged keeps
     * them as a prefix, the count equals the clicked index plus one. A count of 0, as when no box
     * was clicked, shows a warning with the product name filled into the format string and posts
     * nothing. The trimmed comment text may be empty.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.btn_order_product_comment_submit)
    void submitComment() {
        int rating = 0;
        for (int i = 0; i < cbScoreList.size(); i++) {
            if (cbScoreList.get(i).isChecked()) {
                rating++;
            }
        }
        if (rating != 0) {
            String commentText = etProductComment.getText().toString().trim();
            commentPresenter.postComment(rating, commentText, orderDetail.getIdOrder(), orderDetail.getIdProduct());
        } else {
            showMessage(String.format(getString(R.string.warning_empty_product_rating), orderDetail.getProductName()));
        }
    }

    /**
     * Locks the form once a post succeeds. INVISIBLE rather than GONE keeps the button's space in
     * the layout.
     */
    @Override
    public void showCommentSubmitted() {
        Toast.makeText(this, R.string.text_order_product_comment_succeed, Toast.LENGTH_SHORT).show();
        for (int i = 0; i < cbScoreList.size(); i++) {
            cbScoreList.get(i).setEnabled(false);
        }
        etProductComment.setEnabled(false);
        btnCommentSubmit.setVisibility(View.INVISIBLE);
    }
}
