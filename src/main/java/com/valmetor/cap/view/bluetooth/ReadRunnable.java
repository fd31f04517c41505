/*
 * Worker loop that drains TextLogger content. Each pending string goes to the log, to a file under
 * mgcaplog on external storage named with the logger's date format, and to the Bluetooth output
 * stream opened at construction.
 */
package com.valmetor.cap.view.bluetooth;

import android.os.Environment;
import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import util.BitmapSaver;
import util.Logger;

public class ReadRunnable implements Runnable {
	final TextLogger owner;
	private OutputStream stream;

	public ReadRunnable(TextLogger textLogger, BluetoothConnection connection) {
		this.owner = textLogger;
		OutputStream stream = null;
		try {
			// If opening the stream throws, the exception is logged and stream stays null.
			stream = connection.openOutputStream();
		} catch (IOException e) {
			Logger.log("SPTManager: open stream failed " + e.getMessage());
		}
		this.stream = stream;
	}

	public void writeLog(String content) {
		try {
			Logger.log("SPTManager: " + content);

			String fileName = owner.dateFormat.format(new Date());

			BitmapSaver.saveText(Environment.getExternalStorageDirectory() + "/mgcaplog/"
					+ fileName + ".blue", content, true);

			if (stream != null) {
				stream.write(content.getBytes());
			}
		} catch (IOException e) {
			Logger.log("SPTManager: write failed " + e.getMessage());
		}
	}

	// Polls the logger until interrupted and forwards any pending content to the stream
	@Override
	public void run() {
		while (!Thread.currentThread().isInterrupted()) {
			String content = owner.getContent();
			if (!TextUtils.isEmpty(content)) {
				// ConnectListener sets autoConnect on each connect, so the first write afterwards
				// waits 1500 ms and then clears the flag.
				if(BluetoothDeviceList.autoConnect) {
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						return;
					}
					BluetoothDeviceList.autoConnect = false;
				}
				writeLog(content);
				// Reference comparison: content is cleared only if the logger has not replaced it
				// during the write, so newer text is sent on the next pass.
				if (owner.content == content) {
					owner.content = null;
				}
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
