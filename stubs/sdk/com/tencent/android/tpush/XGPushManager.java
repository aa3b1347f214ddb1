// Stand-in for the XG (Tencent) push SDK's XGPushManager. There is no push service here: a register
// or an unregister succeeds at once and is reported, as the service would, through the FEEDBACK
// broadcast that the app's XGPushBaseReceiver is registered for in the manifest. A message arrives
// the same way through the PUSH_MESSAGE broadcast, which anyone in the app (a test) can send:
//   context.sendBroadcast(new Intent(XGPushManager.ACTION_PUSH_MESSAGE)
//           .setPackage(context.getPackageName())
//           .putExtra(XGPushManager.EXTRA_CONTENT, "...")
//           .putExtra(XGPushManager.EXTRA_CUSTOM_CONTENT, "{\"key\":\"new_order\",\"orderId\":42}"));
// A FEEDBACK broadcast carries EXTRA_TYPE (one of the TYPE_ values) and EXTRA_ERROR_CODE (0 = success).
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class XGPushManager {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ERROR_CODE = "errCode";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TAG_NAME = "tagName";
    public static final String EXTRA_MSG_ID = "msgId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    /** long: 0 the notification was opened, 2 it was cleared. */
    public static final String EXTRA_ACTION_TYPE = "actionType";
    public static final String EXTRA_ACTIVITY = "activity";

    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_UNREGISTER = 2;
    public static final int TYPE_SET_TAG = 3;
    public static final int TYPE_DELETE_TAG = 4;
    public static final int TYPE_NOTIFICATION_CLICKED = 5;
    public static final int TYPE_NOTIFICATION_SHOWN = 6;

    /** Binds this device to account ("*" unbinds it) and reports the device token. */
    public static void registerPush(Context context, String account) {
        context.sendBroadcast(feedback(context, TYPE_REGISTER)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_TOKEN, token(context)));
    }

    public static void unregisterPush(Context context) {
        context.sendBroadcast(feedback(context, TYPE_UNREGISTER));
    }

    private static Intent feedback(Context context, int type) {
        return new Intent(ACTION_FEEDBACK).setPackage(context.getPackageName())
                .putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ERROR_CODE, 0);
    }

    /** The device token: one per app and device, 40 hex digits as the service gives. */
    private static String token(Context context) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((context.getPackageName() + ":" + device).getBytes(StandardCharsets.UTF_8));
            StringBuilder token = new StringBuilder();
            for (byte b : digest) {
                token.append(String.format("%02x", b));
            }
            return token.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
