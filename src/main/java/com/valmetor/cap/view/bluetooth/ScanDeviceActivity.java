package com.valmetor.cap.view.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.BaseActivity;

import java.util.Set;

/**
 * Lists paired devices and devices discovered nearby.
 */
public class ScanDeviceActivity extends BaseActivity {

	// Return Intent extra
	public static String EXTRA_DEVICE_ADDRESS = "device_address";

	// Member fields
	BluetoothAdapter bluetoothAdapter;
	
	Button scanButton;

	private ArrayAdapter<String> pairedAdapter;

	ArrayAdapter<String> discoveredAdapter;

	// The on-click listener for all devices in the ListViews
	private OnItemClickListener deviceClickListener = new DeviceItemClickListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.scan_main);
		super.onCreate(savedInstanceState);
		
		ViewUtils.inject(this);

		setTitleText("设备扫描");
		// Set result CANCELED in case the user backs out
				setResult(Activity.RESULT_CANCELED);
		
		// Looked up by hand, because this field has no ViewInject annotation.
		scanButton = (Button) findViewById(R.id.button_scan);
		scanButton.setOnClickListener(new ScanClickListener(this));

		// Initialize array adapters. One for already paired devices and
		// one for newly discovered devices
		pairedAdapter = new ArrayAdapter<String>(this,
				R.layout.device_name);
		discoveredAdapter = new ArrayAdapter<String>(this,
				R.layout.device_name);

		// Find and set up the ListView for paired devices
		ListView pairedListView = (ListView) findViewById(R.id.paired_devices);
		pairedListView.setAdapter(pairedAdapter);
		pairedListView.setOnItemClickListener(deviceClickListener);

		// Find and set up the ListView for newly discovered devices
		ListView discoveredListView = (ListView) findViewById(R.id.new_devices);
		discoveredListView.setAdapter(discoveredAdapter);
		discoveredListView.setOnItemClickListener(deviceClickListener);

		// Register for broadcasts when a device is discovered
		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		// The same receiver is registered once for each action. The single unregisterReceiver call
		// in onDestroy removes both registrations.
		this.registerReceiver(discoveryReceiver, filter);

		// Register for broadcasts when discovery has finished
		filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		this.registerReceiver(discoveryReceiver, filter);

		// loadPairedDevices also assigns bluetoothAdapter, which onStart and onDestroy depend on.
		loadPairedDevices();
	}
	
	
	private void loadPairedDevices() {
		// Fetched here rather than at field creation, so every use of bluetoothAdapter assumes
		// onCreate has already run.
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		
		// Get a set of currently paired devices
		Set<BluetoothDevice> pairedDevices = bluetoothAdapter
				.getBondedDevices();

		// If there are paired devices, add each one to the ArrayAdapter
		if (pairedDevices.size() > 0) {
			findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
			for (BluetoothDevice device : pairedDevices) {
				// Each row is the name, a newline, then the address. The address string is always
				// the last 17 characters, for example 00:11:22:33:44:55.
				pairedAdapter.add(device.getName() + "\n" + device.getAddress());
			}
		} else {
			String noDevices = getResources().getText(R.string.none_paired)
					.toString();
			// With nothing bonded, the list holds one text row instead of a name and address.
			pairedAdapter.add(noDevices);
		}
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Make sure we're not doing discovery anymore
		if (bluetoothAdapter != null) {
			bluetoothAdapter.cancelDiscovery();
		}

		// Unregister broadcast listeners
		this.unregisterReceiver(discoveryReceiver);
	}

	/**
	 * Start device discover with the BluetoothAdapter
	 */
	final void doDiscovery2() {
		Log.d("DeviceListActivity", "doDiscovery()");

		// Indicate scanning
		progressBar.setVisibility(View.VISIBLE);

		// Turn on sub-title for new devices
		findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);

		// If we're already discovering, stop it
		if (bluetoothAdapter.isDiscovering()) {
			// Any running scan is cancelled first, so a fresh discovery always starts.
			bluetoothAdapter.cancelDiscovery();
		}

		// Request discover from BluetoothAdapter
		bluetoothAdapter.startDiscovery();
	}

	// The BroadcastReceiver that listens for discovered devices and
	// changes the title when discovery is finished
	private final BroadcastReceiver discoveryReceiver = new ScanReceiver(this);

	@Override
	public void onStart() {

		super.onStart();
		Log.e("DeviceListActivity", "++ ON START ++");

		// If BT is not on, request that it be enabled.
		if (!bluetoothAdapter.isEnabled()) {
			Intent enableIntent = new Intent(
					BluetoothAdapter.ACTION_REQUEST_ENABLE);
			// Request code 2. If the user refuses, onActivityResult finishes this activity.
			startActivityForResult(enableIntent, 2);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("DeviceListActivity", "onActivityResult " + resultCode);
		switch (requestCode) {
		// On code 1 with an OK result, the paired devices are loaded again and a scan starts.
		case 1:

			if (resultCode == Activity.RESULT_OK) {
				loadPairedDevices();
				doDiscovery2();
			}
			break;
		case 2:

			// When the request to enable Bluetooth returns
			if (resultCode != Activity.RESULT_OK) {
				// User did not enable Bluetooth or an error occurred
				Log.d("DeviceListActivity", "蓝牙未启用");
				Toast.makeText(this, R.string.bt_not_enabled_quiting,
						Toast.LENGTH_SHORT).show();
				finish();
			} else {
				pairedAdapter.clear();
				loadPairedDevices();
			}
			break;
		}
	}

}
