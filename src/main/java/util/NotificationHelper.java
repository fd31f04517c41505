package util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * 设备报警通知。报警推送到达时发出，响铃或只振动；点开推送或阅读消息后取消。
 */
public class NotificationHelper {

	private static final int ALARM_ID = 1;
	private static final String CHANNEL_RING = "device_alarm_ring";
	private static final String CHANNEL_VIBRATE = "device_alarm_vibrate";

	/**
	 * true：发出响铃的报警通知；false：取消报警通知，停止响铃。
	 */
	public static void setAlerting(Context context, boolean alerting) {
		if (alerting) {
			notifyAlarm(context, true);
		} else {
			manager(context).cancel(ALARM_ID);
		}
	}

	/**
	 * 发出报警通知，sound 为 false 时不响铃、只振动。
	 */
	public static void setEnabled(Context context, boolean sound) {
		notifyAlarm(context, sound);
	}

	/**
	 * 取消本应用的全部通知。
	 */
	public static void cancel(Context context) {
		manager(context).cancelAll();
	}

	private static NotificationManager manager(Context context) {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@SuppressWarnings("deprecation")
	private static void notifyAlarm(Context context, boolean sound) {
		NotificationManager manager = manager(context);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			String channelId = sound ? CHANNEL_RING : CHANNEL_VIBRATE;
			NotificationChannel channel = new NotificationChannel(channelId, sound ? "设备报警" : "设备报警（振动）",
					NotificationManager.IMPORTANCE_HIGH);
			channel.enableVibration(true);
			if (!sound) {
				channel.setSound(null, null);
			}
			manager.createNotificationChannel(channel);
			builder = new Notification.Builder(context, channelId);
		} else {
			builder = new Notification.Builder(context);
			builder.setDefaults(sound ? Notification.DEFAULT_ALL : Notification.DEFAULT_VIBRATE);
		}
		builder.setSmallIcon(android.R.drawable.stat_sys_warning)
				.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
				.setContentText("您的设备发出报警")
				.setAutoCancel(true);
		manager.notify(ALARM_ID, builder.build());
	}
}
