package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;

import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the push library's PushManager. No push server is reached. startWork binds: it
 * sends the app's own package the ACTION_RECEIVE broadcast for "method_bind" with error code 0 and
 * a user id and channel id made once per process (numeric strings), so the app's
 * FrontiaPushMessageReceiver gets onBind. stopWork and unbind end a binding: the first of them
 * after a bind sends "method_unbind" with error code 0, so the receiver gets onUnbind. See
 * FrontiaPushMessageReceiver for the extras, and for sending messages to the app.
 */
public class PushManager {

	private static final Random RANDOM = new Random();
	private static final String USER_ID = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE);
	private static final String CHANNEL_ID = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE);
	private static boolean bound;

	public static void startWork(Context context, int loginType, String apiKey) {
		bound = true;
		Intent intent = result(context, FrontiaPushMessageReceiver.METHOD_BIND);
		intent.putExtra(FrontiaPushMessageReceiver.EXTRA_APP_ID, apiKey);
		intent.putExtra(FrontiaPushMessageReceiver.EXTRA_USER_ID, USER_ID);
		intent.putExtra(FrontiaPushMessageReceiver.EXTRA_CHANNEL_ID, CHANNEL_ID);
		context.sendBroadcast(intent);
	}

	public static void stopWork(Context context) {
		unbind(context);
	}

	public static void unbind(Context context) {
		if (!bound) {
			return;
		}
		bound = false;
		context.sendBroadcast(result(context, FrontiaPushMessageReceiver.METHOD_UNBIND));
	}

	private static Intent result(Context context, String method) {
		Intent intent = new Intent(FrontiaPushMessageReceiver.ACTION_RECEIVE);
		intent.setPackage(context.getPackageName());
		intent.putExtra(FrontiaPushMessageReceiver.EXTRA_METHOD, method);
		intent.putExtra(FrontiaPushMessageReceiver.EXTRA_ERROR_CODE, 0);
		intent.putExtra(FrontiaPushMessageReceiver.EXTRA_REQUEST_ID, UUID.randomUUID().toString());
		return intent;
	}
}
