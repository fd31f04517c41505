package com.valmetor.cap.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;

/**
 * Handles SMS and phone-state broadcasts; the number fields and flags are shared with
 * CallStatePhoneListener.
 */
public class MsgTelReceiver extends BroadcastReceiver {

	boolean incomingChanged = true;
	boolean outgoingChanged = false;

	String incomingNumber;
	String outgoingNumber;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
			new StringBuffer();
			StringBuffer bodyBuffer = new StringBuffer();
			Bundle bundle = intent.getExtras();
			SmsMessage[] msg = null;
			if (bundle != null) {
				// A long SMS arrives as several PDUs, and their bodies are joined in order.
				Object[] pdus = (Object[]) bundle.get("pdus");
				msg = new SmsMessage[pdus.length];
				for (int i = 0; i < pdus.length; i++) {
					msg[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
				}
				for (int j = 0; j < msg.length; j++) {
					SmsMessage curMsg = msg[j];
					curMsg.getDisplayOriginatingAddress();
					bodyBuffer.append(curMsg.getDisplayMessageBody());
				}
			}
			String content = bodyBuffer.toString();

			if (content.length() > 15) {
				content.substring(0, 14);
			}
		} else if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {
			TelephonyManager mTelephonyMgr = (TelephonyManager) context
					.getSystemService("phone");

			// Every PHONE_STATE broadcast registers a new call-state listener.
			mTelephonyMgr.listen(new CallStatePhoneListener(this),
					PhoneStateListener.LISTEN_CALL_STATE);
		}
	}

}
