package com.valmetor.cap.view.bluetooth;

import android.app.ActivityManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Sends frames to the connected device: the shared instance keeps a TextLogger on the connection,
 * and the running service listens for the device disconnecting.
 */
public class SPTService extends Service {

	public static SPTService instance;

	private BluetoothConnection connection;

	private TextLogger textLogger;

	private BroadcastReceiver receiver = new SPTServiceReceiver(this);

	public SPTService() {
	}

	/**
	 * Returns the shared instance for this connection; a new connection gets a new instance and a
	 * new TextLogger, and the service is started.
	 */
	public static synchronized SPTService getInstance(Context context,
			BluetoothConnection connection) {
		if (instance == null || instance.connection != connection) {
			if (instance != null) {
				instance.textLogger.stop();
			}
			instance = new SPTService();
			instance.connection = connection;
			instance.textLogger = new TextLogger(context, connection);
			context.startService(new Intent(context, SPTService.class));
		}
		return instance;
	}

	/** Hands one frame, head then body, to the TextLogger, which writes it to the connection. */
	public void send(String head, String body) {
		textLogger.append2(head, body);
	}

	public static boolean isServiceRunning(Context context) {
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo info : manager
				.getRunningServices(Integer.MAX_VALUE)) {
			if (SPTService.class.getName().equals(info.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		registerReceiver(receiver, filter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
