/*
 * Activity that lists bonded Bluetooth devices, lets the user scan, and confirms a connect or
 * unpair choice through dialogs. setupDevices builds the devices list, binds it to the ListView
 * through BluetoothDeviceAdapter and registers a receiver for discovery, ACL and adapter-state
 * broadcasts; onDestroy unregisters it. Each bonded device whose address equals
 * MainViewpagerActivity.lastUrl gets its last DeviceItem flag set to true. A tap opens a connect
 * dialog carrying the list position, and a long press opens an unpair dialog. The wizard button
 * closes the shared static connection and resets every item's flags.
 */
package com.valmetor.cap.view.bluetooth;

import adapter.BluetoothDeviceAdapter;
import util.ToastUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.BaseActivity;
import com.valmetor.cap.activity.MainViewpagerActivity;
import com.valmetor.cap.view.widget.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

/**
 * <p>
 * Provides UI for the view with all the devices
 * </p>
 */
@SuppressLint("NewApi")
public class BluetoothDeviceList extends BaseActivity implements
        OnClickListener, OnItemClickListener, OnItemLongClickListener {

    /**
     * The default adapter is fetched once when the activity is constructed and reused by every
     * scan, cancel and bonded-device query below.
     */
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    BluetoothDevice selectedDevice;

    /**
     * Static, so the connection outlives this activity and is shared with any other class; the
     * wizard button closes it and sets it back to null.
     */
    public static BluetoothConnection connection = null;

    BluetoothDeviceAdapter adapter;

    ArrayList<DeviceItem> devices;

    public static boolean autoConnect = true;

    public static boolean autoReconnect = true;

    /**
     * Set by onItemClick and compared with MainViewpagerActivity.lastUrl to block reconnecting to
     * the current device.
     */
    public String selectedAddress;

    private Context context;

    @ViewInject(R.id.scanDeviceList)
    ListView deviceList;

    @ViewInject(R.id.wizardButton)
    Button actionButton;

    @ViewInject(R.id.scanStateButton)
    Button scanButton;

    @ViewInject(R.id.scanDeviceProgress)
    ProgressBar scanProgress;

    LoadingDialog progressDialog3;

    /**
     * Registered at the end of setupDevices and unregistered in onDestroy, so setupDevices must
     * run exactly once per instance.
     */
    private BroadcastReceiver receiver = new DeviceReceiver(this);

    /** Sets up the device list and registers for Bluetooth broadcasts. */
    private void setupDevices() {
        // A fresh list is created here, and adapter keeps this same reference, so later clear()
        // and add() calls only need notifyDataSetChanged.
        devices = new ArrayList<DeviceItem>();

        adapter = new BluetoothDeviceAdapter(this, devices);

        deviceList.setFastScrollEnabled(true);
        deviceList.setOnItemClickListener(this);
        deviceList.setOnItemLongClickListener(this);
        deviceList.setAdapter(adapter);

        scanButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        // Check if bluetooth is enabled
        if (!bluetoothAdapter.isEnabled()) {
            // Request user to enable it
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Request code 3 is matched in onActivityResult, which fills the list once the user
            // enables Bluetooth.
            startActivityForResult(intent, 3);

        } else {
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter
                    .getBondedDevices();
            if (pairedDevices.size() > 0) {

                for (BluetoothDevice device : pairedDevices) {
                    // lastUrl must be non-null here because equals is called on it; a device whose
                    // address matches gets true as its last flag.
                    if (MainViewpagerActivity.lastUrl.equals(device
                            .getAddress())) {
                        devices.add(new DeviceItem(this, device.getAddress(),
                                device.getName(), true, true));
                    } else {
                        devices.add(new DeviceItem(this, device.getAddress(),
                                device.getName(), true, false));
                    }
                    // The adapter is notified after every single add, so the list redraws once per
                    // bonded device.
                    adapter.notifyDataSetChanged();
                }
            } else {
                // With no bonded devices, a single placeholder item with a null name is added;
                // onItemClick treats a null name as "scan first" and opens no dialog.
                devices.add(new DeviceItem(this, "没有发现蓝牙设备", null, true, false));
                adapter.notifyDataSetChanged();
                // devices.size() - 1 is 0 here, so the list scrolls to the placeholder.
                deviceList.setSelection(devices.size() - 1);
            }
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        registerReceiver(receiver, filter);
    }

    /**
     * Shows the button with the disconnect label only while MainViewpagerActivity.isRunning is
     * true; otherwise the button is hidden and its text reset.
     */
    public void updateActionButton() {
        if (MainViewpagerActivity.isRunning) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("断开");
        } else {

            actionButton.setVisibility(View.INVISIBLE);
            actionButton.setText("连接");
        }
    }

    /**
     * On back-key down, discovery is cancelled before finishing so the radio does not keep
     * scanning; the event still goes on to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (bluetoothAdapter.isDiscovering())
                    bluetoothAdapter.cancelDiscovery();
                this.finish();
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Returns RESULT_OK with an empty intent, after stopping any running discovery.
     */
    @Override
    public void mg_back(View v) {
        // 停止搜索
        if (bluetoothAdapter.isDiscovering())
            bluetoothAdapter.cancelDiscovery();

        Intent intent = new Intent();

        setResult(Activity.RESULT_OK, intent);

        this.finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result, for any request code, finishes the activity. An OK result for request
        // 3 rebuilds the list the same way setupDevices does.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {

                // Cleared first so that bonded devices are not listed twice.
                devices.clear();
                adapter.notifyDataSetChanged();
                Set<BluetoothDevice> pairedDevices = bluetoothAdapter
                        .getBondedDevices();
                if (pairedDevices.size() > 0) {

                    for (BluetoothDevice device : pairedDevices) {

                        if (MainViewpagerActivity.lastUrl.equals(device
                                .getAddress())) {
                            devices.add(new DeviceItem(this, device
                                    .getAddress(), device.getName(), true, true));
                        } else {
                            devices.add(new DeviceItem(this, device
                                    .getAddress(), device.getName(), true, false));
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    devices.add(new DeviceItem(this, "没有发现蓝牙设备", null, true,
                            false));
                    adapter.notifyDataSetChanged();
                    deviceList.setSelection(devices.size() - 1);
                }
            }
        } else {
            this.finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.wizardButton:

            // If close() throws, the assignment to null is skipped and the static connection stays
            // set.
            if (connection != null) {
                try {
                    connection.close();
                    connection = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Each item is replaced with one that keeps its address and name but has its last flag
            // set back to false, so no row stays marked as the current device.
            int i = 0;
            while (i < devices.size()) {
                devices.set(i, new DeviceItem(this, devices.get(i).address,
                        devices.get(i).name, true, false));
                i++;
            }
            adapter.notifyDataSetChanged();
            break;
        case R.id.scanStateButton:
            // The button toggles: while discovering it cancels and hides the progress bar;
            // otherwise it starts discovery and relists the bonded devices.
            if (bluetoothAdapter.isDiscovering()) {

                // 停止搜索
                scanButton.setText("开始搜索");
                bluetoothAdapter.cancelDiscovery();

                scanProgress.setVisibility(View.GONE);

            } else {

                scanButton.setText("停止搜索");
                scanProgress.setVisibility(View.VISIBLE);

                // Discovery is started before the list is cleared and refilled with bonded
                // devices, so the list starts again from the bonded devices.
                bluetoothAdapter.startDiscovery();

                devices.clear();
                adapter.notifyDataSetChanged();

                Set<BluetoothDevice> pairedDevices = bluetoothAdapter
                        .getBondedDevices();
                if (pairedDevices.size() > 0) {

                    for (BluetoothDevice device : pairedDevices) {

                        if (MainViewpagerActivity.lastUrl.equals(device
                                .getAddress())) {
                            devices.add(new DeviceItem(this, device
                                    .getAddress(), device.getName(), true, true));
                        } else {
                            devices.add(new DeviceItem(this, device
                                    .getAddress(), device.getName(), true, false));
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    devices.add(new DeviceItem(this, "没有发现蓝牙设备", null, true,
                            false));
                    adapter.notifyDataSetChanged();
                    deviceList.setSelection(devices.size() - 1);
                }
            }

            break;
        }
    }

    /**
     * setContentView and ViewUtils.inject must come before setupDevices, because setupDevices uses
     * the injected ListView and buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.devicelist);
        ViewUtils.inject(this);
        context = this;
        setupDevices();

        updateActionButton();

        // A device picked on ScanDeviceActivity comes as an extra; its connect dialog is opened.
        String address = getIntent().getStringExtra(ScanDeviceActivity.EXTRA_DEVICE_ADDRESS);
        if (address != null) {
            int position = 0;
            while (position < devices.size() && !address.equals(devices.get(position).address)) {
                position++;
            }
            if (position == devices.size()) {
                // getRemoteDevice may give a device without a name; a null name makes onItemClick
                // show a toast instead of the dialog.
                devices.add(new DeviceItem(this, address, bluetoothAdapter.getRemoteDevice(address)
                        .getName(), false, false));
                adapter.notifyDataSetChanged();
            }
            // Passing a null view is acceptable because onItemClick only uses the position.
            onItemClick(deviceList, null, position, position);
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
        unregisterReceiver(receiver);
    }

    /**
     * A null name (the placeholder) only shows a toast. Otherwise any running discovery is
     * stopped, the scan button is relabelled, and the currently connected address is refused; any
     * other device gets a confirm dialog.
     */
    @Override
    public void onItemClick(AdapterView<?> av, View v, int position, long id) {
        DeviceItem device = devices.get(position);
        selectedAddress = device.address;

        AlertDialog.Builder builder;

        if (device.name == null) {
            ToastUtils.show(BluetoothDeviceList.this, "请先查找设备");
        } else {

            if (bluetoothAdapter.isDiscovering()) {

                scanProgress.setVisibility(View.GONE);

                // 停止搜索
                bluetoothAdapter.cancelDiscovery();

                scanButton.setText("重新搜索");

                scanButton
                        .setBackgroundResource(R.drawable.coupon_customize_intensity_checked_normal);
            }

            if (selectedAddress.equals(MainViewpagerActivity.lastUrl)) {
                ToastUtils.show(BluetoothDeviceList.this, "请先断开此设备，再进行连接");
            } else {
                // 跳转到弹框，再次确认是否连接改选中设备，
                builder = new Builder(context);

                builder.setTitle("连接");
                builder.setMessage(device.name + "\n" + device.address);
                // ConnectListener receives the list position, so devices must not be reordered
                // while the dialog is open.
                builder.setPositiveButton("连接", new ConnectListener(this, position));

                // Set the "Cancel" button
                builder.setNegativeButton("取消", new CancelListener(this));
                builder.show();
            }

        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> av, View v, int position,
            long id) {
        AlertDialog.Builder builder;
        builder = new Builder(context);
        builder.setTitle("取消配对");
        // UnpairListener receives the pressed position; this dialog has no message, only a title
        // and two buttons.
        builder.setPositiveButton("确定", new UnpairListener(this, position));
        // Set the "Cancel" button
        builder.setNegativeButton("取消", new CancelUnpairListener(this));
        builder.show();
        // Returning true consumes the long press, so no regular item click follows it.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
