/*
 * Receives callbacks from the Tencent XG push SDK for registration, tags, notifications and
 * pass-through messages, logging each outcome and echoing it in a short Toast. When registration
 * fails, FSApplication is asked to re-register, up to ten times in a row, counted in a static
 * counter that a success resets. Pass-through messages whose custom JSON names an order event and
 * an order id become a local notification that opens the matching order detail screen. The only
 * state shared between callbacks is that counter.
 */
package com.dormelin.hohoda.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.common.NotificationHelper;
import com.dormelin.hohoda.activity.OrderMyOrderDetailActivity;
import com.dormelin.hohoda.activity.OrderShopOrderDetailActivity;
import com.dormelin.hohoda.datalayer.session.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends XGPushBaseReceiver {
	public static final String TAG = PushReceiver.class.getSimpleName();
	/**
	 * Counts consecutive failed registrations. Because it is static, it persists across receiver
	 * instances within the process; a successful register sets it back to 0.
	 */
	public static int registerRetries = 0;

	@Override
	public void onDeleteTagResult(Context context, int errCode, String tagName) {
		// showNotice needs a context for its Toast, so the callback returns early without one.
		if (context == null) {
			return;
		}
		String text = "";
		if (errCode == 0) {
			text = "\"" + tagName + "\"删除成功";
		} else {
			text = "\"" + tagName + "\"删除失败,错误码：" + errCode;
		}
		Logger.logDebug(TAG, text);
		showNotice(context, text);
	}

	@Override
	public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = "";
		// Only action types 0 and 2 set a text; any other value leaves it empty, so an empty
		// string is logged and toasted.
		if (message.getActionType() == 0L) {
			// 通知在通知栏被点击
			text = "通知被打开 :" + message;
		} else if (message.getActionType() == 2L) {
			// 通知被清除
			text = "通知被清除 :" + message;
		}

		// 获取自定义key-value
		Toast.makeText(context, "广播接收到通知被点击:" + message.toString(), Toast.LENGTH_SHORT).show();
		// Custom content is optional JSON; only a non-null "key" member is read, and malformed
		// JSON is caught and printed instead of ending the callback.
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			JSONObject customJson;
			try {
				customJson = new JSONObject(customContent);
				if (!customJson.isNull("key")) {
					String value = customJson.getString("key");
					Log.d(TAG, "get custom value:" + value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		Logger.logDebug(TAG, text);
		showNotice(context, text);
	}

	@Override
	public void onNotifactionShowedResult(Context context, XGPushShowedResult message) {
		if (context == null || message == null) {
			return;
		}
		// The record is filled from the shown message plus a local timestamp; only the toast text
		// leaves this method.
		NotificationRecord record = new NotificationRecord();
		record.setMsgId(message.getMsgId());
		record.setTitle(message.getTitle());
		record.setContent(message.getContent());
		record.setActionType(message.getNotificationActionType());
		record.setActivity(message.getActivity());
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();
		String time = formatter.format(calendar.getTime());
		record.setTime(time);
		String text = "您有1条新消息, " + "通知被展示 ， " + message.toString();
		showNotice(context, text);
	}

	@Override
	public void onRegisterResult(Context context, int errCode, XGPushRegisterResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = "";
		if (errCode == 0) {
			text = message + "注册成功";
			message.getToken();
			// Success resets the counter, so a later failure gets a fresh set of retries.
			registerRetries = 0;
		} else {
			// retry registration a limited number of times
			if (registerRetries < 10) {
				// With the counter at 0 through 9, the app resets push, registers again and then
				// increments, which gives ten retries; the eleventh consecutive failure only logs.
				FSApplication application = (FSApplication) context.getApplicationContext();
				application.resetPush();
				application.registerPushForUser();
				++registerRetries;
			}
			text = message + "注册失败，错误码：" + errCode;
		}
		Logger.logDebug(TAG, text);
		showNotice(context, text);
	}

	@Override
	public void onSetTagResult(Context context, int errCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errCode == 0) {
			text = "\"" + tagName + "\"设置成功";
		} else {
			text = "\"" + tagName + "\"设置失败,错误码：" + errCode;
		}
		Logger.logDebug(TAG, text);
		showNotice(context, text);
	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		// 获取自定义key-value
		String text = "收到消息:" + message.toString();
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			JSONObject customJson;
			try {
				customJson = new JSONObject(customContent);
				if (!customJson.isNull("key")) {
					String value = customJson.getString("key");
					Log.d(TAG, "get custom value:" + value);
				}
				// Missing members fall back to "" and -1, exactly the values showOrderNotification
				// treats as no order event, so plain messages are only logged and toasted.
				showOrderNotification(context, customJson.optString(AppConstants.genericKey, ""), customJson.optLong(AppConstants.orderIdExtra, -1));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		Logger.logDebug(TAG, text);
		showNotice(context, text);
	}

	private void showOrderNotification(Context context, String event, long orderID) {
		// Both an event name and a real order id are needed; -1 is the fallback that optLong gives
		// in onTextMessage.
		if (TextUtils.isEmpty(event) || orderID == -1) {
			return;
		}
		Intent intent;
		int type;
		String msgBody;
		String msgTitle = context.getString(R.string.text_order_notification_title);
		// Event names match case-insensitively: new_order opens OrderShopOrderDetailActivity,
		// while confirm_order, finished_order and refused_order open OrderMyOrderDetailActivity;
		// any other name shows nothing.
		if (event.equalsIgnoreCase("new_order")) {
			type = NotificationHelper.typeOne;
			msgBody = context.getString(R.string.text_order_notification_new);
			intent = OrderShopOrderDetailActivity.createIntent(context);
			intent.putExtra(AppConstants.fromNotificationKey, true);
			intent.putExtra(AppConstants.orderIdKey, orderID);
			// NEW_TASK is required when starting an activity from a receiver context that has no
			// task; CLEAR_TOP removes activities above an existing instance of the detail screen.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The order id is passed after an int cast, which keeps only its low 32 bits, e.g.
			// 4294967297 becomes 1.
			NotificationHelper.showNotification(context, msgTitle, msgBody, (int)orderID, type, intent);
		} else if (event.equalsIgnoreCase("confirm_order")) {
			type = NotificationHelper.typeTwo;
			msgBody = context.getString(R.string.text_order_notification_confirm);
			intent = OrderMyOrderDetailActivity.createIntent(context);
			intent.putExtra(AppConstants.fromNotificationKey, true);
			intent.putExtra(AppConstants.orderIdKey, orderID);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			NotificationHelper.showNotification(context, msgTitle, msgBody, (int)orderID, type, intent);
		} else if (event.equalsIgnoreCase("finished_order")) {
			type = NotificationHelper.typeFour;
			msgBody = context.getString(R.string.text_order_notification_finish);
			intent = OrderMyOrderDetailActivity.createIntent(context);
			intent.putExtra(AppConstants.fromNotificationKey, true);
			intent.putExtra(AppConstants.orderIdKey, orderID);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			NotificationHelper.showNotification(context, msgTitle, msgBody, (int)orderID, type, intent);
		} else if (event.equalsIgnoreCase("refused_order")) {
			// refused_order uses typeOne, the same type as new_order, with the cancel text.
			type = NotificationHelper.typeOne;
			msgBody = context.getString(R.string.text_order_notification_cancel);
			intent = OrderMyOrderDetailActivity.createIntent(context);
			intent.putExtra(AppConstants.fromNotificationKey, true);
			intent.putExtra(AppConstants.orderIdKey, orderID);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			NotificationHelper.showNotification(context, msgTitle, msgBody, (int)orderID, type, intent);
		}
	}

	@Override
	public void onUnregisterResult(Context context, int errCode) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errCode == 0) {
			text = "反注册成功";
		} else {
			text = "反注册失败" + errCode;
		}
		Logger.logDebug(TAG, text);
		showNotice(context, text);

	}

	/**
	 * Every callback sends its outcome text here, so each event also shows a short Toast on the
	 * given context.
	 */
	private void showNotice(Context context, String content) {
		Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
	}
}
