package com.valmetor.cap.view.bluetooth;

import android.content.Context;

import java.text.SimpleDateFormat;

/**
 * <p>
 * Holds text content read from a connection on a background thread.
 * </p>
 */
public class TextLogger {

	volatile String content;
	
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	// Background thread for reading data
	static ReadRunnable worker;

	private static Thread workerThread;

	private Context context;

	/** Empty constructor that does nothing. */
	public TextLogger() {

	}

	/**
	 * Constructor with a {@code BluetoothConnection} as source. Reading starts
	 * on a separate thread as soon as this object is created.
	 * 
	 * @param connection
	 *            Source of the data.
	 */
	public TextLogger(Context context, BluetoothConnection connection) {

		this.context = context;

		// Stop any reader thread left by an earlier instance.
		stop();
		worker = new ReadRunnable(this, connection);
		workerThread = new Thread(worker);
		// Reading starts before the constructor returns.
		workerThread.start();
	}

	/**
	 * Returns the content.
	 */
	public String getContent() {
		return content;
	}

	public void append2(String prefix, String suffix) {
		// Replaces content instead of adding to it.
		content = prefix + suffix;
	}

	/**
	 * Stops the background thread on which incoming data is read.
	 */
	public void stop() {
		if (workerThread != null) {
			workerThread.interrupt();
			workerThread = null;
		}
		worker = null;
	}

}
