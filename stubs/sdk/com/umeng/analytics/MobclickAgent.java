// Stand-in for the Umeng analytics SDK's MobclickAgent: nothing is sent anywhere; errors are logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void updateOnlineConfig(Context context) {
    }

    /**
     * Records no session, unlike the SDK's onResume.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void reportError(Context context, String error) {
        Log.w("MobclickAgent", error);
    }
}
