/*
 * Shows an order's progress as a row of steps and starts or confirms payment through the presenter
 * and a mobile payment SDK. The host first calls setOrderId, setPresenter and optionally
 * setPayType or setPrepayId; on the first resume the fragment then either confirms a prepay id,
 * starts a pay request, or asks the presenter to load the history. The presenter is expected to
 * hand the history back through updateStatus, which hides or shows step views according to each
 * entry's status and may start a 15 minute pay countdown. Button clicks and the SDK pay request
 * all go through the order id and the presenter set earlier. Every view field is null outside the
 * onCreateView to onDestroyView span.
 */
package com.dormelin.hohoda.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.activity.OrderMyOrderDetailActivity;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.ExtraInfoModel;
import com.dormelin.hohoda.datalayer.model.OrderBaseModel;
import com.dormelin.hohoda.datalayer.model.OrderHistoryModel;
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;
import com.dormelin.hohoda.presenter.OrderDetailPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * All views start hidden from onCreateView; only updateStatus and its two helpers make any of them
 * visible again.
 */
public class OrderMyOrderStatusFragment extends Fragment {
    /**
     * Held as a BaseActivity for string lookups and the SDK context; null before onAttach and
     * after onDetach.
     */
    private BaseActivity activity;

    /**
     * Step marker images: begin, end and failure variants per step, toggled so that one of them
     * shows for a step.
     */
    @InjectView(R.id.iv_my_order_step1_begin) ImageView ivStep1Begin;
    @InjectView(R.id.iv_my_order_step1_end) ImageView ivStep1End;
    @InjectView(R.id.iv_my_order_step2_begin) ImageView ivStep2Begin;
    @InjectView(R.id.iv_my_order_step2_end) ImageView ivStep2End;
    @InjectView(R.id.iv_my_order_step2_failure) ImageView ivStep2Failure;
    @InjectView(R.id.iv_my_order_step3_begin) ImageView ivStep3Begin;
    @InjectView(R.id.iv_my_order_step3_end) ImageView ivStep3End;
    @InjectView(R.id.iv_my_order_step3_failure) ImageView ivStep3Failure;
    @InjectView(R.id.iv_my_order_step4_begin) ImageView ivStep4Begin;

    /**
     * Text, tip and time labels for each step; the time labels receive dates formatted with
     * dateFormat.
     */
    @InjectView(R.id.tv_my_order_step1_text) TextView tvStep1Text;
    @InjectView(R.id.tv_my_order_step1_tip) TextView tvStep1Tip;
    @InjectView(R.id.tv_my_order_step1_time) TextView tvStep1Time;
    @InjectView(R.id.tv_my_order_step1_pay_tip) TextView tvStep1PayTip;
    @InjectView(R.id.tv_my_order_step2_cancel_text) TextView tvStep2CancelText;
    @InjectView(R.id.tv_my_order_step2_succeed_text) TextView tvStep2SucceedText;
    @InjectView(R.id.tv_my_order_step2_succeed_tip) TextView tvStep2SucceedTip;
    @InjectView(R.id.tv_my_order_step2_failure_text) TextView tvStep2failureText;
    @InjectView(R.id.tv_my_order_step2_failure_tip) TextView tvStep2FailureTip;
    @InjectView(R.id.tv_my_order_step2_pay_succeed_text) TextView tvStep2PaySucceedText;
    @InjectView(R.id.tv_my_order_step2_pay_succeed_tip) TextView tvStep2PaySucceedTip;
    @InjectView(R.id.tv_my_order_step2_time) TextView tvStep2Time;
    @InjectView(R.id.tv_my_order_step3_text) TextView tvStep3Text;
    @InjectView(R.id.tv_my_order_step3_time) TextView tvStep3Time;
    @InjectView(R.id.tv_my_order_step3_succeed_text) TextView tvStep3SucceedText;
    @InjectView(R.id.tv_my_order_step3_succeed_tip) TextView tvStep3SucceedTip;
    @InjectView(R.id.tv_my_order_step3_failure_text) TextView tvStep3failureText;
    @InjectView(R.id.tv_my_order_step3_failure_tip) TextView tvStep3FailureTip;
    @InjectView(R.id.tv_my_order_step4_text) TextView tvStep4Text;
    @InjectView(R.id.tv_my_order_step4_time) TextView tvStep4Time;
    @InjectView(R.id.tv_my_order_detail_id) TextView tvOrderId;

    /**
     * The comment button is shown for most history states but enabled only when a finished entry
     * is seen.
     */
    @InjectView(R.id.iv_my_order_step_common) ImageView ivStepCommon;
    @InjectView(R.id.btn_order_comment) Button btnComment;

    /**
     * llOrderPay holds the pay and cancel buttons; llOrderCountdown and tvCountDown show the
     * remaining time to pay.
     */
    @InjectView(R.id.ll_order_pay) LinearLayout llOrderPay;
    @InjectView(R.id.ll_my_order_count_down) LinearLayout llOrderCountdown;
    @InjectView(R.id.tv_my_order_count_down) TextView tvCountDown;
    /**
     * Only one timer is kept; any earlier one is cancelled before a new one is assigned, and
     * onPause cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Formats entry dates as e.g. 2015-03-07 14:05, in the device's default locale and time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * -1 means no pay type was set; 0 makes the first resume start payment, and any other value
     * only marks the action handled.
     */
    private int payType = -1;
    /**
     * Checked by onResume to decide whether to request the history.
     */
    private List<OrderHistoryModel> orderHistory;

    /**
     * Created lazily by startWxPay and reused, along with payReq, for every later pay request.
     */
    private IWXAPI wxApi;
    private PayReq payReq;

    /**
     * Package-private so the injector's package and the host can read it; used in every presenter
     * call and in the pay request.
     */
    long orderId;

    OrderDetailPresenter presenter;

    /**
     * When non-empty it wins over payType on the next unhandled resume.
     */
    private String prepayId;

    /**
     * Keeps the queued pay confirmation or pay action to once per fragment instance, because
     * onResume runs again on every return to the screen.
     */
    private boolean payHandled;

    /**
     * Runs the queued action once: a non-empty prepayId takes precedence over payType. After
     * payHandled is set, later resumes fall through to loading the order. setPresenter must be
     * called before the first resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The string resource serves as a format pattern with the order id inserted as decimal
        // text; refreshed on every resume.
        tvOrderId.setText(String.format(activity.getString(R.string.text_order_number), String.valueOf(orderId)));
        // Example: with prepayId set and payType 0, the first resume calls confirmPay only;
        // payType is never acted on since payHandled is now true.
        if(!TextUtils.isEmpty(prepayId) && !payHandled) {
            payHandled = true;
            presenter.confirmPay(orderId, prepayId);
        }
        else if(payType != -1  && !payHandled) {
            payHandled = true;
            // Example: setPayType(1) makes the first resume only set payHandled, so the history is
            // not requested until the following resume.
            if(payType == 0) {
                onPayButtonClick();
            }
        }
        else {
            // Only runs when no queued action is pending, so a resume that handles payment never
            // loads history at the same time.
            if(orderHistory == null)
                presenter.loadOrderHistory(orderId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown is not restarted on resume; only a later updateStatus that reaches
        // applyPendingStatus creates a new timer.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not a BaseActivity.
        this.activity = (BaseActivity) activity;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_status, container, false);
        // View fields are null before this line, so resetStatusViews must follow it.
        ButterKnife.inject(this, root);

        // Every step starts hidden so stale layout defaults never show before updateStatus
        // arrives.
        resetStatusViews();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, updateStatus or resetStatusViews would throw a NullPointerException, as
        // every view field is null.
        ButterKnife.reset(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A re-attached fragment needs setPresenter called again before onResume, or that call
        // throws a NullPointerException.
        activity = null;
        presenter = null;
    }


    private void resetStatusViews() {
        // INVISIBLE keeps each step's space in the row so positions don't shift when views appear
        // later.
        ivStepCommon.setVisibility(View.INVISIBLE);

        ivStep1Begin.setVisibility(View.INVISIBLE);
        ivStep1End.setVisibility(View.INVISIBLE);
        tvStep1Text.setVisibility(View.INVISIBLE);
        tvStep1Tip.setVisibility(View.INVISIBLE);
        tvStep1PayTip.setVisibility(View.INVISIBLE);
        tvStep1Time.setVisibility(View.INVISIBLE);

        ivStep2Begin.setVisibility(View.INVISIBLE);
        ivStep2End.setVisibility(View.INVISIBLE);
        ivStep2Failure.setVisibility(View.INVISIBLE);
        tvStep2CancelText.setVisibility(View.INVISIBLE);
        tvStep2SucceedText.setVisibility(View.INVISIBLE);
        tvStep2SucceedTip.setVisibility(View.INVISIBLE);
        tvStep2failureText.setVisibility(View.INVISIBLE);
        tvStep2FailureTip.setVisibility(View.INVISIBLE);
        tvStep2PaySucceedText.setVisibility(View.INVISIBLE);
        tvStep2PaySucceedTip.setVisibility(View.INVISIBLE);
        tvStep2Time.setVisibility(View.INVISIBLE);

        ivStep3Begin.setVisibility(View.INVISIBLE);
        ivStep3End.setVisibility(View.INVISIBLE);
        ivStep3Failure.setVisibility(View.INVISIBLE);
        tvStep3Text.setVisibility(View.INVISIBLE);
        tvStep3SucceedText.setVisibility(View.INVISIBLE);
        tvStep3SucceedTip.setVisibility(View.INVISIBLE);
        tvStep3failureText.setVisibility(View.INVISIBLE);
        tvStep3FailureTip.setVisibility(View.INVISIBLE);
        tvStep3Time.setVisibility(View.INVISIBLE);

        ivStep4Begin.setVisibility(View.INVISIBLE);
        tvStep4Text.setVisibility(View.INVISIBLE);
        tvStep4Time.setVisibility(View.INVISIBLE);

        // The pay bar is GONE rather than INVISIBLE, so its space collapses until a pending entry
        // shows it.
        llOrderPay.setVisibility(View.GONE);
        llOrderCountdown.setVisibility(View.INVISIBLE);

        btnComment.setVisibility(View.INVISIBLE);
    }

    /**
     * Read once by the first unhandled onResume; setting it after payHandled is true has no
     * effect.
     */
    public void setPayType(int type) {
        this.payType = type;
    }

    /**
     * Must be set before the first resume; it is sent to the presenter and stored in the pay
     * request.
     */
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Required before onResume, the button handlers and after any re-attach.
     */
    public void setPresenter(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void startWxPay(ExtraInfoModel wxPayInfo) {
        // The first call builds the API with the current activity and registers the app id; later
        // calls reuse both objects, so a request overwrites the previous one's fields.
        if(wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity, null);
            wxApi.registerApp(AppConstants.wxAppId);

            payReq = new PayReq();
        }

        // The ExtraInfoModel fields are copied one by one to the payment request fields of the same
        // name.
        payReq.appId = wxPayInfo.getAppId();
        payReq.partnerId = wxPayInfo.getPartnerId();
        payReq.prepayId = wxPayInfo.getPrepayId();
        payReq.packageValue = wxPayInfo.getPackageValue();
        payReq.nonceStr = wxPayInfo.getNonceStr();
        payReq.timeStamp = wxPayInfo.getTimeStamp();
        payReq.sign = wxPayInfo.getSign();
        payReq.extData = String.valueOf(this.orderId);                // orderId 传递下去

        // Sends the filled request to the SDK; every field comes from wxPayInfo except extData.
        wxApi.sendReq(payReq);
    }

    /**
     * A non-empty prepayId makes the next onResume send confirmPay once, ahead of any pay type.
     */
    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }


    /**
     * Disables the comment button first, so it stays disabled unless a finished entry re-enables
     * it.
     */
    public void updateStatus(List<OrderHistoryModel> orderHistoryModes) {
        btnComment.setEnabled(false);
        // A null or empty list hides the common step image and leaves every other view as it was.
        if(orderHistoryModes == null || orderHistoryModes.size() == 0) {
            ivStepCommon.setVisibility(View.INVISIBLE);
            return;
        }
        else {
            ivStepCommon.setVisibility(View.VISIBLE);
        }

        boolean needCountTime = false;
        // A single pending entry anywhere in the list selects the pending layout, e.g. [CONFIRMED,
        // PENDING] goes there too.
        for(int i = 0; i < orderHistoryModes.size(); ++i) {
            if(orderHistoryModes.get(i).getStatus() == OrderBaseModel.Status.ORDER_PENDING) {
                needCountTime = true;
                break;
            }
        }

        if(needCountTime) {
            applyPendingStatus(orderHistoryModes);
        }
        else {
            applyCompletedStatus(orderHistoryModes);
        }
    }

    /**
     * 设置 未完成状态显示信息
     */
    private void applyPendingStatus(List<OrderHistoryModel> orderHistoryModes) {
        // Processes entries in list order, so a later entry overrides views and the countdown flag
        // set by an earlier one. Example: [PENDING, CONFIRMED] ends with needCountTime false and
        // hides the countdown; [CONFIRMED, PENDING] ends true and starts it.
        long idWaitingPayTime = 0;
        boolean needCountTime = false;
        for(int i = 0; i < orderHistoryModes.size(); ++i) {
            OrderHistoryModel model = orderHistoryModes.get(i);
            if(model.getStatus() == OrderBaseModel.Status.ORDER_PENDING) {
                ivStep1Begin.setVisibility(View.VISIBLE);
                tvStep1Text.setVisibility(View.VISIBLE);
                tvStep1Tip.setVisibility(View.INVISIBLE);
                tvStep1PayTip.setVisibility(View.VISIBLE);
                tvStep1Time.setText(DateFormatHelper.format(dateFormat, model.getDateAdded()));
                tvStep1Time.setVisibility(View.VISIBLE);

                llOrderPay.setVisibility(View.VISIBLE);
                btnComment.setVisibility(View.GONE);

                // The countdown runs from the last pending entry's date; statuses not handled
                // below leave this and the flag unchanged.
                idWaitingPayTime = model.getDateAdded();
                needCountTime = true;
            }
            else if(model.getStatus() == OrderBaseModel.Status.ORDER_CONFIRMED) {
                ivStep1Begin.setVisibility(View.INVISIBLE);
                ivStep1End.setVisibility(View.VISIBLE);

                ivStep2Begin.setVisibility(View.VISIBLE);
                ivStep2End.setVisibility(View.INVISIBLE);
                tvStep2PaySucceedText.setVisibility(View.VISIBLE);
                tvStep2PaySucceedTip.setVisibility(View.VISIBLE);
                tvStep2CancelText.setVisibility(View.GONE);
                tvStep2Time.setText(DateFormatHelper.format(dateFormat, model.getDateAdded()));
                tvStep2Time.setVisibility(View.VISIBLE);

                llOrderPay.setVisibility(View.GONE);
                btnComment.setVisibility(View.VISIBLE);
                btnComment.setEnabled(false);
                needCountTime = false;
            }
            else if(model.getStatus() == OrderBaseModel.Status.ORDER_CANCELED) {
                ivStep1Begin.setVisibility(View.INVISIBLE);
                ivStep1End.setVisibility(View.VISIBLE);

                ivStep2Begin.setVisibility(View.VISIBLE);
                ivStep2End.setVisibility(View.INVISIBLE);
                tvStep2CancelText.setVisibility(View.VISIBLE);
                tvStep2Time.setText(DateFormatHelper.format(dateFormat, model.getDateAdded()));
                tvStep2Time.setVisibility(View.VISIBLE);

                llOrderPay.setVisibility(View.GONE);
                btnComment.setVisibility(View.VISIBLE);
                btnComment.setEnabled(false);
                needCountTime = false;
            }
            else if(model.getStatus() == OrderBaseModel.Status.ORDER_SELLER_CONFIRMED) {
                ivStep1Begin.setVisibility(View.INVISIBLE);
                ivStep1End.setVisibility(View.VISIBLE);
                ivStep2Begin.setVisibility(View.INVISIBLE);
                ivStep2End.setVisibility(View.VISIBLE);

                ivStep3Begin.setVisibility(View.VISIBLE);
                ivStep3End.setVisibility(View.INVISIBLE);
                tvStep3SucceedText.setVisibility(View.VISIBLE);
                tvStep3SucceedTip.setVisibility(View.VISIBLE);
                tvStep3Time.setText(DateFormatHelper.format(dateFormat, model.getDateAdded()));
                tvStep3Time.setVisibility(View.VISIBLE);

                llOrderPay.setVisibility(View.GONE);
                btnComment.setVisibility(View.VISIBLE);
                btnComment.setEnabled(false);
                needCountTime = false;
            }
            else if(model.getStatus() == OrderBaseModel.Status.ORDER_REFUSED) {
                ivStep1Begin.setVisibility(View.INVISIBLE);
                ivStep1End.setVisibility(View.VISIBLE);
                ivStep2Begin.setVisibility(View.INVISIBLE);
                ivStep2End.setVisibility(View.VISIBLE);

                ivStep3Begin.setVisibility(View.INVISIBLE);
                tvStep3SucceedText.setVisibility(View.INVISIBLE);
                tvStep3SucceedTip.setVisibility(View.INVISIBLE);
                tvStep3failureText.setVisibility(View.VISIBLE);
                tvStep3FailureTip.setVisibility(View.VISIBLE);
                tvStep3Time.setText(DateFormatHelper.format(dateFormat, model.getDateAdded()));
                tvStep3Time.setVisibility(View.VISIBLE);

                llOrderPay.setVisibility(View.GONE);
                btnComment.setVisibility(View.VISIBLE);
                btnComment.setEnabled(false);
                needCountTime = false;
            }
            else if(model.getStatus() == OrderBaseModel.Status.ORDER_FINISHED) {
                // Only a finished entry enables the comment button in this layout; every other
                // branch disables it.
                llOrderPay.setVisibility(View.GONE);
                btnComment.setVisibility(View.VISIBLE);
                btnComment.setEnabled(true);

                ivStep1Begin.setVisibility(View.INVISIBLE);
                ivStep1End.setVisibility(View.VISIBLE);
                ivStep2Begin.setVisibility(View.INVISIBLE);
                ivStep2End.setVisibility(View.VISIBLE);
                ivStep3Begin.setVisibility(View.INVISIBLE);
                ivStep3End.setVisibility(View.VISIBLE);
                ivStep4Begin.setVisibility(View.VISIBLE);
                tvStep4Text.setVisibility(View.VISIBLE);
                tvStep4Time.setVisibility(View.VISIBLE);
                tvStep4Time.setText(DateFormatHelper.format(dateFormat, model.getDateAdded()));
                needCountTime = false;
            }
        }

        if(needCountTime) {
            Date current = new Date();
            // dateAdded is taken as epoch milliseconds since it is compared with Date.getTime().
            // Example: an order added 10 minutes ago gives 900000 - 600000 = 300000 ms left; one
            // added 20 minutes ago gives -300000, which is passed on unchanged.
            long timeLeft = idWaitingPayTime+15*60*1000 - current.getTime();
            if(countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The timer gets this fragment, the remaining milliseconds and a 1000 ms step.
            countDownTimer = new OrderPayCountdownTimer(this, timeLeft, 1000);

            llOrderCountdown.setVisibility(View.VISIBLE);
            countDownTimer.start();
        }
        else {
            // Any running countdown from an earlier update is stopped once the latest entries
            // leave no pending state.
            if(countDownTimer != null) {
                countDownTimer.cancel();
            }
            llOrderCountdown.setVisibility(View.GONE);
        }
    }

    /**
     * 设置 已完成状态显示信息
     * @param historyModes 历史信息记录
     */
    private void applyCompletedStatus(List<OrderHistoryModel> historyModes) {
        // Used only when no entry is pending; like the pending layout, later entries override
        // earlier ones in list order.
        for(int i = 0; i < historyModes.size(); ++i) {
            OrderHistoryModel model = historyModes.get(i);
            if(model.getStatus() == OrderBaseModel.Status.ORDER_CONFIRMED) {
                ivStep1Begin.setVisibility(View.VISIBLE);
                tvStep1Text.setVisibility(View.VISIBLE);
                tvStep1Tip.setVisibility(View.VISIBLE);
                tvStep1Time.setText(DateFormatHelper.format(dateFormat, model.getDateAdded()));

                btnComment.setVisibility(View.VISIBLE);
                btnComment.setEnabled(false);
                tvStep1Time.setVisibility(View.VISIBLE);
            }
            else if(model.getStatus() == OrderBaseModel.Status.ORDER_SELLER_CONFIRMED) {
                ivStep1Begin.setVisibility(View.INVISIBLE);
                ivStep1End.setVisibility(View.VISIBLE);
                ivStep2Begin.setVisibility(View.VISIBLE);
                ivStep2End.setVisibility(View.INVISIBLE);
                tvStep2SucceedText.setVisibility(View.VISIBLE);
                tvStep2SucceedTip.setVisibility(View.VISIBLE);
                tvStep2Time.setText(DateFormatHelper.format(dateFormat, model.getDateAdded()));
                tvStep2Time.setVisibility(View.VISIBLE);

                btnComment.setVisibility(View.VISIBLE);
                btnComment.setEnabled(false);
            }
            else if(model.getStatus() == OrderBaseModel.Status.ORDER_REFUSED) {
                // A refused entry swaps step 2 to its failure image and texts, hiding any success
                // texts an earlier seller-confirmed entry showed.
                ivStep1Begin.setVisibility(View.INVISIBLE);
                ivStep1End.setVisibility(View.VISIBLE);
                ivStep2Begin.setVisibility(View.INVISIBLE);
                ivStep2Failure.setVisibility(View.VISIBLE);
                tvStep2SucceedText.setVisibility(View.INVISIBLE);
                tvStep2SucceedTip.setVisibility(View.INVISIBLE);
                tvStep2failureText.setVisibility(View.VISIBLE);
                tvStep2FailureTip.setVisibility(View.VISIBLE);
                tvStep2Time.setText(DateFormatHelper.format(dateFormat, model.getDateAdded()));
                tvStep2Time.setVisibility(View.VISIBLE);

                btnComment.setVisibility(View.VISIBLE);
                btnComment.setEnabled(false);
            }
            else if(model.getStatus() == OrderBaseModel.Status.ORDER_FINISHED) {
                // A finished entry enables the comment button and marks steps 1 and 2 as ended,
                // with step 3 showing its text and time.
                btnComment.setEnabled(true);

                ivStep1End.setVisibility(View.VISIBLE);
                ivStep2End.setVisibility(View.VISIBLE);
                ivStep3Begin.setVisibility(View.VISIBLE);
                tvStep3Text.setVisibility(View.VISIBLE);
                tvStep3Time.setVisibility(View.VISIBLE);
                tvStep3Time.setText(DateFormatHelper.format(dateFormat, model.getDateAdded()));

                btnComment.setVisibility(View.VISIBLE);
                btnComment.setEnabled(true);
            }
        }
    }

    @OnClick(R.id.btn_order_cancel) void onOrderCancelClick() {
        // Sends the current order id to the presenter; the presenter must be set or this throws a
        // NullPointerException.
        presenter.cancelOrder(orderId, true);
    }

    @OnClick(R.id.btn_order_pay) void onPayButtonClick() {
        // Also called from onResume when payType is 0, so the same presenter request serves both
        // the button and a queued pay.
        presenter.payByWeixin(orderId);
    }

    /**
     * Requires the host to be an OrderMyOrderDetailActivity; any other BaseActivity throws
     * ClassCastException here.
     */
    @OnClick(R.id.btn_order_comment) void onOrderCommentButtonClick() {
        ((OrderMyOrderDetailActivity) activity).openProductCommentList();
    }
}
