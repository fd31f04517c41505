/*
 * Drive timer that ticks once a second. Each run stores the wall-clock time elapsed since
 * startTime on the fragment and shows it formatted. When a Bluetooth connection exists, it also
 * sends the LocationController figures as one pipe-separated line. It then reposts the fragment's
 * timerTask on the shared handler at the next whole second of uptime, and keeps repeating until
 * cancelTimerTasks removes it.
 */
package com.valmetor.cap.fragment;

import android.os.SystemClock;
import android.util.Log;

import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.view.bluetooth.BluetoothDeviceList;
import com.valmetor.cap.view.bluetooth.SPTService;

import app.location.LocationController;
import util.CalorieCalculator;

class ElapsedTimeTask
  implements Runnable
{
	final DriveFragment fragment;
	private final long startTime;

	ElapsedTimeTask(DriveFragment fragment, long startTime)
	{
		this.fragment = fragment;
		this.startTime = startTime;
	}

	@Override
	public void run()
	{
		this.fragment.elapsedMillis = (System.currentTimeMillis() - this.startTime);

		String time = CalorieCalculator.formatTime(System.currentTimeMillis()- this.startTime);
		this.fragment.timeText.setText(time);

		// Any null is replaced with "0", so string concatenation never writes "null" into the
		// payload.
		if (LocationController.currentSpeed == null) {
			LocationController.currentSpeed = "0";
		}
		if (LocationController.distance == null) {
			LocationController.distance = "0";
		}
		if (LocationController.maxSpeed == null) {
			LocationController.maxSpeed = "0";
		}
		if (LocationController.altitude == null) {
			LocationController.altitude = "0";
		}
		if (LocationController.calorie == null) {
			LocationController.calorie = "0";
		}
		if (LocationController.temperature == null) {
			LocationController.temperature = "0";
		}
		
		// Seven fields ending in "|}": current speed, distance, maxSpeed, altitude, calorie,
		// temperature and elapsed whole seconds (65400 ms gives 65).
		String figures = LocationController.currentSpeed + "|"
				+ LocationController.distance + "|"
				+ LocationController.maxSpeed + "|"
				+ LocationController.altitude + "|"
				+ LocationController.calorie + "|"
				+ LocationController.temperature + "|"
				+ this.fragment.elapsedMillis / 1000L + "|}";


		if(BluetoothDeviceList.connection!=null){
			SPTService.getInstance(MoGuApplication.getInstance(), BluetoothDeviceList.connection).send(
					"{1:1:0:232322:39238239329:T2,", figures);
			Log.i("Tag", "data"+figures);
		}

		this.fragment.timeValue.setText(time);
		// 对齐到下一个整秒再执行
		long l = SystemClock.uptimeMillis();
		// Example: at uptime 12345, adding 655 gives 13000, the next whole second.
		l += 1000L - l % 1000L;
		DriveFragment.handler.postAtTime(this.fragment.timerTask, l);
	}
}
