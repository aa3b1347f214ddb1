/*
 * Sends the profile and unread-count requests through the view under TAG, with callbacks that
 * report back through the view field. release cancels those requests and clears the field, after
 * which every load does nothing.
 */
package com.dormelin.hohoda.presenter;

import android.text.TextUtils;

import com.dormelin.hohoda.datalayer.net.request.CountNewCommentRequest;
import com.dormelin.hohoda.datalayer.net.request.MyProfileRequest;
import com.dormelin.hohoda.view.ProfileView;

/**
 * Profile of the "My" tab: the profile itself and the count of unread comments. The
 * background loads show no progress dialog.
 */
public class MainProfilePresenter extends BasePresenter {
    static String TAG = "MainProfilePresenter";
    ProfileView view;

    public MainProfilePresenter(ProfileView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * Cancels while the view is still held, because cancelRequests is reached through it, and then
     * drops the view.
     */
    public void release() {
        view.cancelRequests(TAG);
        view = null;
    }

    /**
     * With no session there is no profile to load, and the view is told to log in.
     */
    public void loadProfileForSession(String sessionId) {
        if (view != null) {
            // An empty or null sessionId means no one is logged in, so nothing is sent.
            if (TextUtils.isEmpty(sessionId)) {
                view.openLogin();
            } else {
                // false marks a silent load: ProfileLoadCallback then hides no progress and does
                // not open shop management.
                MyProfileRequest request = new MyProfileRequest(sessionId, new ProfileLoadCallback(this, false));
                view.sendRequest(request, TAG);
            }
        }
    }

    /**
     * Reloads the profile before the shop is set up; openShopManagement then leaves for it.
     */
    public void loadProfile() {
        if (view != null) {
            view.showProgress();
            // Uses the view's own session id. true makes the callback hide this progress and then
            // call openShopManagement.
            MyProfileRequest request = new MyProfileRequest(view.getSessionId(), new ProfileLoadCallback(this, true));
            view.sendRequest(request, TAG);
        }
    }

    public void loadNewCommentCount() {
        // Sent without progress, like the session load.
        if (view != null) {
            CountNewCommentRequest request = new CountNewCommentRequest(view.getSessionId(),
                    new UnreadCountCallback(this));
            view.sendRequest(request, TAG);
        }
    }
}
