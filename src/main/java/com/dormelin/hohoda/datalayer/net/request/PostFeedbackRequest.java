/*
 * Posts user feedback. The constructor builds a body holding the text and at most one contact
 * detail, and sends it to the feedback path with POST.
 */
package com.dormelin.hohoda.datalayer.net.request;

import android.text.TextUtils;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PostFeedbackRequest extends ApiRequest {
    private static String TAG = PostFeedbackRequest.class.getSimpleName();
    public PostFeedbackRequest(String sessionId, String content, String mobilePhone, String email, ApiCallback callback) {
        super(sessionId, null, callback);
        sendFeedback(content, mobilePhone, email);
    }

    private void sendFeedback(String content, String mobilePhone, String email) {
        try {
            JSONObject params = new JSONObject();
            // org.json drops a null value, so a null content leaves that key out of the body.
            params.put("content", content);
            // The phone takes priority. If both are given, only mobilePhone is sent. If the phone
            // is null or empty and an email is given, email is sent. If neither is given, content
            // is sent alone. TextUtils.isEmpty treats null and "" the same way.
            if (!TextUtils.isEmpty(mobilePhone)) {
                params.put("mobilePhone", mobilePhone);
            } else if (!TextUtils.isEmpty(email)) {
                params.put("email", email);
            }
            setBody(params.toString());
        } catch (JSONException e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    @Override
    protected String getPath() {
        return "/api/account/post_feedback";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }
}
