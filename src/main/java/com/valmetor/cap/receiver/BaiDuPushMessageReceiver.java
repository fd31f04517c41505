package com.valmetor.cap.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import util.MetaDataReader;
import util.NotificationHelper;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.valmetor.cap.activity.GPSInTimeFollowActivity;
import com.valmetor.cap.bean.AndroidPushMessage;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.bean.WarntypeCode;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles push callbacks: bind state is stored, tag results are only logged, and messages and
 * notification clicks are acted on.
 */
public class BaiDuPushMessageReceiver extends FrontiaPushMessageReceiver {

	public static final String TAG = BaiDuPushMessageReceiver.class
			.getSimpleName();

	@Override
	public void onBind(Context context, int errorCode, String appId,
			String userId, String channelId, String requestId) {
		String responseString = "onBind errorCode=" + errorCode + " appid="
				+ appId + " userId=" + userId + " channelId=" + channelId
				+ " requestId=" + requestId;
		Log.d(TAG, responseString);
		// errorCode 0 means success; only then is the bind flag set.
		if (errorCode == 0) {
			MetaDataReader.setBind(context, true);
			UserInfo userInfo = new UserInfo();
			userInfo.setBaiduUserId(userId);
			userInfo.setBaiduChannelId(channelId);
		}
	}

	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
		String responseString = "onUnbind errorCode=" + errorCode
				+ " requestId = " + requestId;
		Log.d(TAG, responseString);

		if (errorCode == 0) {
			// The bind flag is cleared only when the unbind succeeds.
			MetaDataReader.setBind(context, false);
		}
	}

	@Override
	public void onSetTags(Context context, int errorCode,
			List<String> sucessTags, List<String> failTags, String requestId) {
		String responseString = "onSetTags errorCode=" + errorCode
				+ " sucessTags=" + sucessTags + " failTags=" + failTags
				+ " requestId=" + requestId;
		Log.d(TAG, responseString);
	}

	@Override
	public void onDelTags(Context context, int errorCode,
			List<String> sucessTags, List<String> failTags, String requestId) {
		String responseString = "onDelTags errorCode=" + errorCode
				+ " sucessTags=" + sucessTags + " failTags=" + failTags
				+ " requestId=" + requestId;
		Log.d(TAG, responseString);
	}

	@Override
	public void onListTags(Context context, int errorCode, List<String> tags,
			String requestId) {
		String responseString = "onListTags errorCode=" + errorCode + " tags="
				+ tags;
		Log.d(TAG, responseString);
	}

	@Override
	public void onMessage(Context context, String message,
			String customContentString) {
		String messageString = "透传消息 message=\"" + message
				+ "\" customContentString=" + customContentString;
		Log.d(TAG, messageString);

		// A non-empty message is parsed as AndroidPushMessage JSON, and an empty one is ignored.
		if (!TextUtils.isEmpty(message)) {
			Gson gson = new GsonBuilder().create();
			AndroidPushMessage pushMessage;
			try {
				pushMessage = gson.fromJson(message, AndroidPushMessage.class);
			} catch (JsonParseException e) {
				Log.w(TAG, "onMessage parse failed", e);
				return;
			}
			if (pushMessage == null) {
				return;
			}
			int type = pushMessage.getWarntype();

			WarntypeCode.existsAuthority(type, 1);
			WarntypeCode.existsAuthority(type, 2);
			// When existsAuthority reports 8 for the warntype, the alarm notification rings; when it
			// reports 4, it vibrates without sound.
			if (WarntypeCode.existsAuthority(type, 8)) {
				 NotificationHelper.setAlerting(context, true);
			}
			if (WarntypeCode.existsAuthority(type, 4)) {
				 NotificationHelper.setEnabled(context, false);
			}
			GPSSetting gpsSetting = new GPSSetting();
			if (pushMessage.getType() == 1) {
				// 追踪
				gpsSetting.setCall(true);
				gpsSetting.setTraceId(pushMessage.getTraceId());
			}
		}
	}

	@Override
	public void onNotificationClicked(final Context context, String title,
			String description, String customContentString) {
		String messageString = "通知点击 title=\"" + title + "\" description=\""
				+ description + "\" customContent=" + customContentString;
		Log.d(TAG, messageString);

		// In the custom content, "Type" 1 opens the live GPS follow screen. A missing Type counts
		// as 0, and bad JSON is only logged.
		if (!TextUtils.isEmpty(customContentString)) {
			try {
				JSONObject json = new JSONObject(customContentString);
				int type = 0;
				if (!json.isNull("Type")) {
					type = json.getInt("Type");
				}
				if (type == 1) {
					// 追踪
					Intent intent = new Intent();
					intent.setClass(context.getApplicationContext(),
							GPSInTimeFollowActivity.class);
					// NEW_TASK is needed to start an activity from a non-activity context.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.getApplicationContext().startActivity(intent);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Whatever the content, the notification is cancelled and alerting stopped.
		NotificationHelper.cancel(context);
		NotificationHelper.setAlerting(context, false);
	}

}
