/*
 * Reacts to push-library callbacks and logs the arguments of each one. Bind and unbind store a
 * bind flag through MetaDataReader, but only when errorCode is 0. A message payload is decoded
 * from JSON into AndroidPushMessage, and its warntype flags switch NotificationHelper's alerting
 * and enabled settings. A notification tap opens GPSInTimeFollowActivity when the Type in the
 * custom JSON is 1, then cancels the notification and clears the alerting that a flag-8 message
 * turned on.
 */
package com.valmetor.cap.bean;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import util.NotificationHelper;
import util.MetaDataReader;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valmetor.cap.activity.GPSInTimeFollowActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiDuPushMessageReceiver extends FrontiaPushMessageReceiver{
    public static final String TAG = BaiDuPushMessageReceiver.class
            .getSimpleName();

	@Override
	public void onBind(Context context, int errorCode, String appid,
			String userId, String channelId, String requestId) {
		String responseString = "onBind errorCode=" + errorCode + " appid="
				+ appid + " userId=" + userId + " channelId=" + channelId
				+ " requestId=" + requestId;
		Log.d(TAG, responseString);

		// Bind succeeded
		if (errorCode == 0) {
			// Any nonzero errorCode leaves the stored bind flag as it was.
			MetaDataReader.setBind(context, true);
			UserInfo userInfo = new UserInfo();
			userInfo.setBaiduUserId(userId);
			userInfo.setBaiduChannelId(channelId);
		}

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
		
		String messageString = "\u900f\u4f20\u6d88\u606f message=\"" + message
				+ "\" customContentString=" + customContentString;
		Log.d(TAG, messageString);

		// isEmpty is true for both null and an empty string, so an empty push changes no
		// notification setting.
		if (!TextUtils.isEmpty(message)) {
			// A default Gson has no field naming policy, so JSON keys must match
			// AndroidPushMessage's field names exactly, for example warntype and traceId.
			GsonBuilder gsonBuilder = new GsonBuilder();
			Gson gson = gsonBuilder.create();
			AndroidPushMessage postData = gson.fromJson(message, AndroidPushMessage.class);
			int warntype = postData.getWarntype();
			// warntype is tested against flags 1, 2, 4 and 8 independently, so one message can act
			// on several. Flag 8 rings the alarm notification, and flag 4 makes it vibrate only.
			if(WarntypeCode.existsAuthority(warntype, 1)){
			}
			if(WarntypeCode.existsAuthority(warntype, 2)){
			}
			// The flag-8 check runs before the flag-4 check, so a message carrying both first
			// turns alerting on and then disables notifications.
			if(WarntypeCode.existsAuthority(warntype, 8)){
				NotificationHelper.setAlerting(context, true);
			}
			if(WarntypeCode.existsAuthority(warntype, 4)){
				NotificationHelper.setEnabled(context, false);
			}
			
			GPSSetting gpsSetting = new GPSSetting();
			if(postData.getType() == 1){
				gpsSetting.setCall(true);
				gpsSetting.setTraceId(postData.getTraceId());
			}
		}
        
	}

	@Override
	public void onNotificationClicked(Context context, String title,
			String description, String customContentString) {
		String notifyString = "\u901a\u77e5\u70b9\u51fb title=\"" + title + "\" description=\""
				+ description + "\" customContent=" + customContentString;
		Log.d(TAG, notifyString);

		// With no custom content the parse is skipped, but the cancel and the alert reset below
		// still run.
		if (!TextUtils.isEmpty(customContentString)) {
			JSONObject customJson = null;
			try {
				customJson = new JSONObject(customContentString);
				int type = 0;
				// isNull is true both for a missing key and for a JSON null, so type stays 0 and
				// no activity opens.
				if (!customJson.isNull("Type")){
					// A value that getInt cannot convert throws JSONException, which is caught
					// below, so the launch is skipped.
					type = customJson.getInt("Type");
				}
				if(type==1){
			        Intent intent = new Intent();
			        intent.setClass(context.getApplicationContext(), GPSInTimeFollowActivity.class);
			        // Starting an activity from a context that is not an Activity, such as the
			        // application context, requires FLAG_ACTIVITY_NEW_TASK.
			        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			        context.getApplicationContext().startActivity(intent);
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Placed after the try so that it runs on every tap, whatever the custom content held and
		// however its parse ended.
		NotificationHelper.cancel(context);
		NotificationHelper.setAlerting(context, false);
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
	public void onUnbind(Context context, int errorCode, String requestId) {
		String responseString = "onUnbind errorCode=" + errorCode
				+ " requestId = " + requestId;
		Log.d(TAG, responseString);

		// Unbind succeeded
		if (errorCode == 0) {
			MetaDataReader.setBind(context, false);
		}

	}	
	
}
