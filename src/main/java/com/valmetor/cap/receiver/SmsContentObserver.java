package com.valmetor.cap.receiver;

import app.location.LocationController;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.view.bluetooth.BluetoothDeviceList;
import com.valmetor.cap.view.bluetooth.SPTService;

import java.util.Timer;

/**
 * Watches the SMS provider. The newest sender goes to the Bluetooth device, or a report is sent
 * through LocationController.
 */
public class SmsContentObserver extends ContentObserver {

	private Context context;
	private Uri smsUri = Uri.parse("content://sms/");

	/**
	 * Debounce flag: after one send, further sends wait until ResetSmsFlagTask sets it true again.
	 */
	boolean readEnabled = true;

	public SmsContentObserver(Context context, Handler handler) {
		super(handler);
		this.context = context;
	}

	/**
	 * Any unread row counts, not only the newest message.
	 */
	private boolean hasUnreadSms() {
		Cursor smsCursor = context.getContentResolver().query(smsUri, null,
				" read = 0 ", null, null);

		if (smsCursor.getCount() == 0) {
			return false;
		}

		return true;
	}

	/**
	 * Returns the _id of the newest message by date, or -1 if there is none or the cursor is null.
	 */
	public int getLatestSmsId() {
		int smsId = -1;
		ContentResolver cr = context.getContentResolver();
		String[] projection = new String[] { "_id", "address", "person", "date",
				"body" };

		Cursor cur = cr.query(smsUri, projection, null, null, "date desc");

		if (cur != null) {
			if (cur.moveToNext()) {
				@SuppressWarnings("unused")
				String address = cur.getString(cur
						.getColumnIndex("address"));
				@SuppressWarnings("unused")
				String person = cur
						.getString(cur.getColumnIndex("person"));
				@SuppressWarnings("unused")
				String body = cur.getString(cur.getColumnIndex("body"));
				smsId = cur.getInt(cur.getColumnIndex("_id"));
			}
		}

		return smsId;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);

		int id = getLatestSmsId();
		// Every change schedules a reset, so the flag opens again 15 s after any change.
		new Timer().schedule(new ResetSmsFlagTask(this), 15000);

		if (hasUnreadSms()) {
			if (readEnabled) {
				String smsNumber = null;
				String smsBody = null;
				int smsId = -1;
				ContentResolver cr = context.getContentResolver();
				String[] projection = new String[] { "_id", "address",
						"person", "date", "body" };

				Cursor cur = cr.query(smsUri, projection, null, null,
						"date desc");

				// This takes the newest message by date, whether or not it has been read.
				if (cur.moveToNext()) {
					smsNumber = cur.getString(cur.getColumnIndex("address"));
					@SuppressWarnings("unused")
					String person = cur.getString(cur
							.getColumnIndex("person"));
					smsBody = cur.getString(cur.getColumnIndex("body"));
					smsId = cur.getInt(cur.getColumnIndex("_id"));
				}
				if (smsNumber != null && smsBody != null) {

					// The flag is cleared whenever a sender and body exist, even with no Bluetooth
					// connection.
					readEnabled = false;
					if (BluetoothDeviceList.connection != null) {
						StringBuffer textBuffer = new StringBuffer();
						textBuffer.append("1|");
						textBuffer.append(smsNumber);
						textBuffer.append("|0|");
						textBuffer.append("}");

						SPTService
								.getInstance(MoGuApplication.getInstance(),
										BluetoothDeviceList.connection)
								.send("{1:1:0:232322:39238239329:T3,",
										textBuffer.toString());
					}
				}
			}
		} else {
			// With no unread SMS and a GPSSetting id, "51" is reported and the callback ignores
			// the result.
			if (!TextUtils.isEmpty(new GPSSetting().getId())) {
				new LocationController(null, null, 0L).queryWithCallback(
						Integer.parseInt(new GPSSetting().getId()), "51",
						new NoopCallback(this));
			}
		}
	}
}
