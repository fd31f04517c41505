/*
 * Activity that opens a Bluetooth connection to the address passed as the "address" intent extra
 * and sends fixed protocol strings over it from test buttons, listing each string it sends.
 * onCreate injects the views, wires the buttons, builds the message list and a DeviceSign,
 * registers two receivers for the "com.valmetor.bluetooth.data" action and an SMS content
 * observer, then runs a ConnectTask. The static handler is created in onCreate, handed to the SMS
 * observer and reset to null in onDestroy.
 */
package com.valmetor.cap.view.bluetooth;

import util.DeviceUtils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.BaseActivity;
import com.valmetor.cap.bean.DeviceSign;
import com.valmetor.cap.receiver.MsgTelReceiver;
import com.valmetor.cap.receiver.SmsContentObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class CommunicatActivity extends BaseActivity implements OnClickListener {

	@ViewInject(R.id.sendDataButton)
	Button sendButton;

	@ViewInject(R.id.reconnectButton)
	Button reconnectButton;

	@ViewInject(R.id.scanComButton)
	View disconnectButton;

	@ViewInject(R.id.clearButton)
	Button clearButton;

	@ViewInject(R.id.statusButton)
	Button statusButton;

	@ViewInject(R.id.addButton)
	Button alarmButton;

	@ViewInject(R.id.alarmButton)
	Button smsButton;

	@ViewInject(R.id.heartbeatButton)
	Button heartbeatButton;

	@ViewInject(R.id.sensorButton)
	Button sensorButton;
	// Messages and messages adapter
	MessageAdapter messageAdapter = null;

	ArrayList<ChatMessage> messages = null;

	@ViewInject(R.id.inputEdit)
	EditText input;

	/**
	 * onClick writes through this without a null check, so it must be set before any send button
	 * is pressed.
	 */
	DataSender connection;

	/**
	 * Replaced with a new task by the reconnect button when the current one reports it is not
	 * connected.
	 */
	ConnectTask connectTask;

	@ViewInject(R.id.messageList)
	ListView messageList;

	@ViewInject(R.id.scanDeviceProgress)
	ProgressBar progressBar2;

	DeviceSign deviceSign;

	private Context context;

	BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

	String deviceAddress;

	String deviceName;

	private MsgTelReceiver msgReceiver;

	private Uri smsUri = Uri.parse("content://sms/");
	private SmsContentObserver smsObserver;

	/**
	 * Static, so other classes can reach it; it is null before onCreate and after onDestroy.
	 */
	public static Handler handler;

	/**
	 * 服务连接
	 */
	private ServiceConnection serviceConnection = new ServiceConn(this);

	/**
	 * Joins the sign fields into a brace-prefixed, colon-separated string, writing 0 for each
	 * missing field. Using the values from setupDevice with an IMEI of X: "{" then "1", ":1",
	 * ":0", ":115001", ":X" gives "{1:1:0:115001:X".
	 */
	public String formatSign(DeviceSign deviceSign) {

		StringBuffer buffer2 = new StringBuffer();
		buffer2.append("{");

		// ###设备类型
		if (deviceSign.getTerminalType() != null) {
			buffer2.append("" + deviceSign.getTerminalType());
		} else {
			buffer2.append(":" + 0);
		}

		// ###协议版本
		if (deviceSign.getVersion() != null) {
			buffer2.append(":" + deviceSign.getVersion());
		} else {
			buffer2.append(":" + "0");
		}

		// ###加密方式
		if (deviceSign.getEncryptionMethods() != null) {
			buffer2.append(":" + deviceSign.getEncryptionMethods());
		} else {
			buffer2.append(":" + "0");
		}

		// ###唯一标示
		if (deviceSign.getIdentifier() != null) {
			buffer2.append(":" + deviceSign.getIdentifier());
		} else {
			buffer2.append("0");
		}

		// ###IMEI
		if (deviceSign.getImei() != null) {
			buffer2.append(":" + deviceSign.getImei());
		} else {
			buffer2.append(":" + "0");
		}
		return buffer2.toString();
	}

	public void setupDevice() {

		context = this;

		// Check if bluetooth is enabled
		if (!bluetoothAdapter.isEnabled()) {
			// Request user to enable it
			Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			// Request code 3 is not handled by any onActivityResult in this class, so nothing is
			// reloaded once Bluetooth is enabled.
			startActivityForResult(intent, 3);
		}

		// The list and adapter must exist before any click handler adds messages or calls
		// notifyDataSetChanged.
		messages = new ArrayList<ChatMessage>();

		messageAdapter = new MessageAdapter(context, messages);

		messageList.setAdapter(messageAdapter);

		deviceSign = new DeviceSign();

		deviceSign.setTerminalType(1);
		deviceSign.setVersion(1);
		deviceSign.setEncryptionMethods(0);

		// The IMEI is read from the device, while the identifier is the fixed string "115001".
		deviceSign.setImei(DeviceUtils.getImei(context));
		deviceSign.setIdentifier("115001");
	}

	public void bindClickListeners() {
		sendButton.setOnClickListener(this);
		reconnectButton.setOnClickListener(this);
		disconnectButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		sensorButton.setOnClickListener(this);
		smsButton.setOnClickListener(this);
		alarmButton.setOnClickListener(this);
		statusButton.setOnClickListener(this);
		heartbeatButton.setOnClickListener(this);
	}

	@SuppressLint("NewApi")
	public BroadcastReceiver dataReceiver = new DataReceiver(this);

	@Override
	public void onClick(View arg0) {
		// Every send case writes the string's bytes in the platform default charset and records it
		// with sent set to false. The single notifyDataSetChanged after the switch refreshes the
		// list for all cases.
		switch (arg0.getId()) {
		case R.id.sendDataButton:

			String newMessage = input.getText().toString();
			connection.write(newMessage.getBytes());
			messages.add(new ChatMessage(newMessage, false));

			break;
		case R.id.scanComButton:
			connectTask.disconnect();
			reconnectButton.setText("重新连接");
			break;

		case R.id.reconnectButton:
			// A new ConnectTask to the same extra address is created only while disconnected, so
			// repeated presses do not open a second connection.
			if (!connectTask.isConnected()) {
				connectTask = new ConnectTask(this, getIntent()
						.getStringExtra("address"));
				connectTask.run();
			}
			break;
		case R.id.clearButton:
			messages.clear();
			messageAdapter.notifyDataSetChanged();
			break;

		case R.id.statusButton:
			newMessage = "{1:1:0:232322:39238239329:T5}";
			connection.write(newMessage.getBytes());
			messages.add(new ChatMessage(newMessage, false));

			break;
		case R.id.addButton:
			newMessage = "{1:1:0:232322:39238239329:T3,1|13000000001|";
			try {
				// URLEncoder turns the text into percent-encoded UTF-8, so the bytes written are
				// ASCII. UTF-8 is always supported, so the catch does not trigger in practice.
				String text = newMessage + URLEncoder.encode("今天在哪玩", "UTF-8") + "}";
				connection.write(text.getBytes());
				messages.add(new ChatMessage(text, false));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			break;
		case R.id.alarmButton:
			newMessage = "{1:1:0:232322:39238239329:T4,1|13000000002|4658797546}";
			connection.write(newMessage.getBytes());
			messages.add(new ChatMessage(newMessage, false));
			break;
		case R.id.sensorButton:
			newMessage = "{1:1:0:232322:39238239329:T2,26.5|23.6|15.7|15|1206|26.3|586494694|}";
			connection.write(newMessage.getBytes());
			messages.add(new ChatMessage(newMessage, false));
			break;
		case R.id.heartbeatButton:
			newMessage = "{1:1:0:232322:39238239329:T1}";
			connection.write(newMessage.getBytes());
			messages.add(new ChatMessage(newMessage, false));
			break;
		}
		messageAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.communication2);

		// inject must run before bindClickListeners and setupDevice, because both use the injected
		// views.
		ViewUtils.inject(this);

		bindClickListeners();

		setupDevice();

		// Both receivers share this filter, so each one gets every com.valmetor.bluetooth.data
		// broadcast.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.valmetor.bluetooth.data");
		registerReceiver(dataReceiver, intentFilter);

		msgReceiver = new MsgTelReceiver();
		registerReceiver(msgReceiver, intentFilter);

		// The handler must exist before the SmsContentObserver, which is constructed with it.
		handler = new MessageHandler(this);

		smsObserver = new SmsContentObserver(CommunicatActivity.this, handler);
		getContentResolver().registerContentObserver(smsUri, true, smsObserver);

		connectTask = new ConnectTask(this, getIntent().getStringExtra(
				"address"));

		// The connection attempt is made last, after the list, receivers and observer are ready.
		connectTask.run();
	}

	/**
	 * Each receiver and the observer is unregistered to match onCreate, and the static handler is
	 * reset to null so other classes stop reaching this destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(dataReceiver);
		unregisterReceiver(msgReceiver);
		getContentResolver().unregisterContentObserver(smsObserver);
		handler = null;
	}
}
