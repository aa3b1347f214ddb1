/*
 * Validates a feedback text and an optional contact, then posts the feedback through the view
 * under TAG. FeedbackSubmitCallback reports the outcome back to the same view. release cancels TAG
 * requests and detaches the view.
 */
package com.dormelin.hohoda.presenter;

import android.text.TextUtils;

import com.dormelin.hohoda.datalayer.net.request.PostFeedbackRequest;
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;
import com.dormelin.hohoda.view.FeedbackView;

public class FeedbackPresenter extends BasePresenter {

    FeedbackView view;

    public static String TAG = "MySettingsFeedbackPresenter";

    public FeedbackPresenter(FeedbackView view) {
        super(view.getContext());
        this.view = view;
    }

    private boolean isValidPhone(String phone) {
        return DateFormatHelper.isValidPhone(phone);
    }

    private boolean isValidEmail(String eMail) {
        return DateFormatHelper.isValidEmail(eMail);
    }

    public void release() {
        view.cancelRequests(TAG);
        // After this, submitFeedback must not be called: it uses view without a null check.
        view = null;
    }

    public void submitFeedback(String feedback, String contact) {
        if (TextUtils.isEmpty(feedback)) {
            view.showEmptyContentWarning();
        } else {
            String phone = null;
            String contactEmail = null;
            // Phone is tried before email, so a contact valid as both is sent as phone; only one
            // of phone and contactEmail is ever set.
            if (!TextUtils.isEmpty(contact)) {
                if (isValidPhone(contact)) {
                    phone = contact;
                }
                else if (isValidEmail(contact)) {
                    contactEmail = contact;
                }
                else {
                    // An invalid contact stops here with a warning, before any progress is shown
                    // or a request is sent.
                    view.showIllegalContactWarning();
                    return;
                }
            }

            // An empty contact reaches this point with both phone and contactEmail null.
            view.showProgress();
            PostFeedbackRequest request = new PostFeedbackRequest(view.getSessionId(),
                    feedback, phone, contactEmail, new FeedbackSubmitCallback(this));
            view.sendRequest(request, TAG);
        }
    }

}
