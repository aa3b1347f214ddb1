// Stand-in for the XG (Tencent) push SDK's XGPushBaseReceiver: turns the PUSH_MESSAGE and FEEDBACK
// broadcasts (see XGPushManager for their extras) into the callbacks that the app implements.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (XGPushManager.ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent));
        } else if (XGPushManager.ACTION_FEEDBACK.equals(intent.getAction())) {
            int errCode = intent.getIntExtra(XGPushManager.EXTRA_ERROR_CODE, 0);
            String tagName = intent.getStringExtra(XGPushManager.EXTRA_TAG_NAME);
            switch (intent.getIntExtra(XGPushManager.EXTRA_TYPE, 0)) {
                case XGPushManager.TYPE_REGISTER:
                    onRegisterResult(context, errCode, new XGPushRegisterResult(intent));
                    break;
                case XGPushManager.TYPE_UNREGISTER:
                    onUnregisterResult(context, errCode);
                    break;
                case XGPushManager.TYPE_SET_TAG:
                    onSetTagResult(context, errCode, tagName);
                    break;
                case XGPushManager.TYPE_DELETE_TAG:
                    onDeleteTagResult(context, errCode, tagName);
                    break;
                case XGPushManager.TYPE_NOTIFICATION_CLICKED:
                    onNotifactionClickedResult(context, new XGPushClickedResult(intent));
                    break;
                case XGPushManager.TYPE_NOTIFICATION_SHOWN:
                    onNotifactionShowedResult(context, new XGPushShowedResult(intent));
                    break;
                default:
                    break;
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errCode);

    public abstract void onSetTagResult(Context context, int errCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);
}
