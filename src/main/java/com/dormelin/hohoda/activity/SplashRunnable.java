/*
 * Routes the app after the splash screen. It opens the guide when the activity says it is due;
 * otherwise it opens the welcome screen without a stored session, or the main screen with the
 * saved account restored. The splash activity finishes in every branch.
 */
package com.dormelin.hohoda.activity;

import android.text.TextUtils;

import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;

class SplashRunnable implements Runnable {
    final SplashActivity activity;

    @Override
    public void run() {
        if (activity.shouldShowGuide()) {
            activity.navigator.openGuideFirstPage(activity);
            activity.finish();
        } else {
            String session = PreferenceUtils.getStringOrDefault(activity, AppConstants.sessionKey, "");
            // Because of the default passed to getStringOrDefault, an absent key falls into this
            // check the same way as a stored empty value.
            if (TextUtils.isEmpty(session)) {
                activity.navigator.openWelcome(activity);
            } else {
                FSApplication app = (FSApplication)activity.getApplication();
                app.getAccountInfo().setMobilePhone(PreferenceUtils.getString(activity, AppConstants.mobilePhoneKey));
                app.getAccountInfo().setNickName(PreferenceUtils.getString(activity, AppConstants.nickNameKey));
                app.getAccountInfo().setSession(session);
                // The phone number is set on the account before registerPush reads it back.
                app.registerPush(app.getAccountInfo().getMobilePhone());
                activity.navigator.openMainAsNewTask(activity);
            }
            activity.finish();
        }
    }

    SplashRunnable(SplashActivity activity) {
        super();
        this.activity = activity;
    }
}
