/*
 * Receives the connect result on ConnectTask2's worker thread and hands the UI work to runnables
 * on the activity's UI thread.
 */
package com.valmetor.cap.view.bluetooth;

import android.content.DialogInterface;

import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.activity.MainViewpagerActivity;

class ConnectResultHandler implements ConnectionHost {
	final ConnectListener outer;
	private final int position;
	private final DialogInterface dialog;

	ConnectResultHandler(ConnectListener connectListener, int position,
			DialogInterface dialog) {
		this.outer = connectListener;
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public void disconnect() {
		outer.list.runOnUiThread(new ConnectFailRunnable(this));
		

	}

	@Override
	public void setConnection(BluetoothConnection connection) {

		// Reads the static BluetoothDeviceList.connection, which ConnectTask2 assigns just before
		// it calls this method.
		outer.list.runOnUiThread(new ConnectSuccessRunnable(this, position));
		MainViewpagerActivity.lastUrl = outer.list.devices.get(position).address;
		dialog.dismiss();
		
		
		
			
		 // If send throws, the exception reaches ConnectTask2's catch block, which closes the
		 // connection and calls disconnect.
		 SPTService.getInstance(MoGuApplication.getInstance(),
				 BluetoothDeviceList.connection)
						.send("{1:1:0:232322:39238239329:T2,",
								"0|0|0|0|0|0|0|}");

	}

}
