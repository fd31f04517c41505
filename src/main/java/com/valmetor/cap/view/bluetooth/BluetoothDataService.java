/*
 * A started, unbound service that listens for Bluetooth device-discovery broadcasts and asks the
 * adapter for a headset profile proxy while it is alive. onCreate registers the receiver and
 * requests the proxy. onDestroy unregisters the receiver and closes the proxy. The proxy is closed
 * only if the headset field has been assigned by then. The static handler and session fields are
 * class-wide, so every instance and any other class share them.
 */
package com.valmetor.cap.view.bluetooth;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

@SuppressLint("NewApi")
public class BluetoothDataService extends Service {
    // 启动一个handler
    public static Handler handler = new DataHandler();

    static DataSender session;

    // 蓝牙耳机
    BluetoothHeadset headset;

    // 蓝牙适配器
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter
            .getDefaultAdapter();

    public BluetoothSocket socket = null;

    private final BroadcastReceiver receiver = new ServiceReceiver(this);

    BluetoothProfile.ServiceListener profileListener = new ProfileListener(this);

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        // The proxy arrives asynchronously through profileListener rather than as a return value
        // here.
        bluetoothAdapter.getProfileProxy(this, profileListener,
                BluetoothProfile.HEADSET);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        // The headset field stays null until something assigns it, so the proxy is closed only
        // when one was actually obtained.
        if (headset != null) {
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headset);
        }
    }
}
