/*
 * Posts a system notification that opens the given intent when tapped and removes itself after the
 * tap. It uses the default sound, vibration and lights.
 */
package com.dormelin.hohoda.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dormelin.hohoda.R;

/**
 * 通知相关
 */
public class NotificationHelper {

    public static int typeOne=1;
    public static int typeTwo=2;
    public static int typeThree=3;
    public static int typeFour=4;

    public static void showNotification(Context context, String title, String tickerText, int requestCode
            ,int id,Intent intent) {
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(R.mipmap.ic_launcher, "", System.currentTimeMillis());
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        PendingIntent contentIntent;
         // requestCode tells pending intents for the same activity apart; with flags 0, reusing a
         // code returns the existing pending intent and its old extras.
         contentIntent= PendingIntent.getActivity(context, requestCode, intent, 0);
        notification.setLatestEventInfo(context, title, tickerText, contentIntent);

        // Posting with an id that is already showing replaces that notification.
        manager.notify(id, notification);
    }
}
