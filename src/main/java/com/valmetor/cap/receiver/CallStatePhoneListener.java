package com.valmetor.cap.receiver;

import app.location.LocationController;

import android.telephony.PhoneStateListener;
import android.text.TextUtils;

import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.view.bluetooth.BluetoothDeviceList;
import com.valmetor.cap.view.bluetooth.SPTService;

import java.util.Timer;

/**
 * Reports changed call numbers through LocationController and sends the caller number to the
 * Bluetooth device.
 */
class CallStatePhoneListener extends PhoneStateListener {
	final MsgTelReceiver receiver;

	CallStatePhoneListener(MsgTelReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		switch (state) {
		// State 0 is CALL_STATE_IDLE and 1 is CALL_STATE_RINGING; a number is reported only if it
		// differs from the stored one.
		case 0:
			if (!incomingNumber.equals(this.receiver.incomingNumber)) {
				this.receiver.incomingChanged = true;
			} else {
				this.receiver.incomingChanged = false;
			}
			if (this.receiver.incomingChanged) {
				this.receiver.incomingNumber = incomingNumber;
				if (!TextUtils.isEmpty(new GPSSetting().getId())) {
					// This runs only when GPSSetting has an id, which must parse as an int.
					new LocationController(null, null, 0L).queryWithCallback(
							Integer.parseInt(new GPSSetting().getId()), "61",
							new ClearIncomingNumberCallback(this));
				}
			}
			break;
		case 1:
			if (!incomingNumber.equals(this.receiver.outgoingNumber)) {
				this.receiver.outgoingChanged = true;
			} else {
				this.receiver.outgoingChanged = false;
			}
			if (this.receiver.outgoingChanged) {
				this.receiver.outgoingNumber = incomingNumber;
				if (!TextUtils.isEmpty(new GPSSetting().getId())) {
					new LocationController(null, null, 0L).queryWithCallback(
							Integer.parseInt(new GPSSetting().getId()), "6",
							new ClearOutgoingNumberCallback(this));
				}
			}
			break;
		}

		// Each callback starts a new Timer that sets incomingChanged back to true after 5 s.
		new Timer().schedule(new ResetCallFlagTask(this), 5000);

		// The number is sent over Bluetooth only while incomingChanged is set, and the flag is
		// then cleared.
		if (this.receiver.incomingChanged) {
			if ((!incomingNumber.equals(""))
					&& (BluetoothDeviceList.connection != null)) {
				StringBuffer textBuffer = new StringBuffer();
				textBuffer.append("1|");
				textBuffer.append(incomingNumber);
				textBuffer.append("|0|");
				textBuffer.append("}");

				SPTService
						.getInstance(MoGuApplication.getInstance(),
								BluetoothDeviceList.connection)
						.send("{1:1:0:232322:39238239329:T4,",
								textBuffer.toString());
			}
			this.receiver.incomingChanged = false;
			return;
		}
	}
}
